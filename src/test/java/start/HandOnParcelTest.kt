/*
 * Round-trips three Parcelable values through one Parcel: two objects, FuncLargeFile and TaskWake,
 * and a NotificationInfoItem holding a function. They are written in order and read back in the
 * same order after rewinding, with the test's class loader resolving each CREATOR. assertSame
 * checks that reading returns the existing objects rather than new instances, while the item
 * itself only needs to be equal.
 */
package start

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.datas.TaskWake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What Splash hands to Home (a function) and what the notification tap hands to Splash (a wake, its function and
 * the notification item) come back through their CREATORs, app.parcel3.TypedParcelCreator(n).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandOnParcelTest {
    @Test
    fun functionAndWakeComeBackThroughTheirCreators() {
        val item = NotificationInfoItem(7, "title", "message", FuncLargeFile, 3)
        val parcel = Parcel.obtain()
        try {
            for (value in listOf<Parcelable>(FuncLargeFile, TaskWake, item)) parcel.writeParcelable(value, 0)
            // Rewinds to the start, since reads begin where the last write ended.
            parcel.setDataPosition(0)
            val loader = javaClass.classLoader
            assertSame(FuncLargeFile, parcel.readParcelable<Parcelable>(loader))
            assertSame(TaskWake, parcel.readParcelable<Parcelable>(loader))
            val back = parcel.readParcelable<NotificationInfoItem>(loader)!!
            assertEquals(item, back)
            assertSame(FuncLargeFile, back.func)
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle()
        }
    }
}
