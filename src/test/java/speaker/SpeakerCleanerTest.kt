/*
 * Tests the speaker cleaner screen under Robolectric, driving it only through its binding's views
 * and the looper clock. setUp gives ScanStore the test application and sets the music stream to
 * volume 3, so later checks can tell a raise to maximum from the restored value. start builds the
 * activity and drains the main looper before any tap. One test runs the loud mode for its timed
 * stop and walks the result screen's rows; the other picks the second mode with no headset and
 * checks that nothing plays and a toast appears.
 */
package speaker

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.binding.ProgressCardBinding
import app.binding.RecyclerFrameBinding
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.speaker.SpeakerResultActivity
import com.manager.topclean.module.speaker.SpeakerCleanerActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The speaker cleaner: each mode's stream and volume, the headset gate, the ten-second stop and its result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp's setup is not needed here
class SpeakerCleanerTest {
    private lateinit var audio: AudioManager

    @Before
    fun setUp() {
        // TopApp sets this once its main-process check passes
        ScanStore.app = ApplicationProvider.getApplicationContext()
        audio = ScanStore.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volume 3 is the baseline the timed stop must restore; it must differ from the stream's
        // maximum, or the restore check would pass without any restore.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
    }

    private fun start(): SpeakerCleanerActivity {
        val activity = Robolectric.buildActivity(SpeakerCleanerActivity::class.java).setup().get()
        // Draining the looper runs work the screen posted during setup, so the clicks that follow
        // see a ready screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun speakerModePlaysAtFullVolumeThenStopsAfterTenSeconds() {
        val activity = start()
        val binding = activity.binding as ProgressCardBinding
        // footerRow picks the mode and headerLayout starts it; the checks below show that mode
        // plays on the music stream at full volume through the speakerphone.
        binding.footerRow.performClick()
        binding.headerLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val model = activity.getSpeakerClean()
        assertEquals(AudioManager.STREAM_MUSIC, model.streamType)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(audio.isSpeakerphoneOn)
        assertEquals(true, model.playing.value)

        // The stop is a delayed main-thread task, so moving the clock ten seconds runs it: playing
        // turns false, toggled true, the player is cleared and the volume returns to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(false, model.playing.value)
        assertEquals(true, model.toggled.value)
        assertNull(model.player)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // the tone's end opens the result screen; a tap on its first row (junk clean) opens that function
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SpeakerResultActivity::class.java.name, next.component!!.className)
        val result = Robolectric.buildActivity(SpeakerResultActivity::class.java, next).setup().get()
        val list = (result.binding as RecyclerFrameBinding).itemList
        // A RecyclerView creates no child rows until it is measured and laid out; 1080x1920 is
        // large enough for all five rows, so getChildAt finds each one.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertEquals(ScannerPrepareActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)

        // the battery info and speaker cleaner rows open their screens too
        for ((row, screen) in listOf(1 to BatteryScanActivity::class.java, 4 to SpeakerCleanerActivity::class.java)) {
            // A fresh result screen for each row keeps each tap's started intent apart from the
            // earlier ones.
            val again = Robolectric.buildActivity(SpeakerResultActivity::class.java, next).setup().get()
            (again.binding as RecyclerFrameBinding).itemList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(row).performClick()
            assertEquals(screen.name, shadowOf(again).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun earpieceModeWithoutHeadsetPlaysNothing() {
        val activity = start()
        val binding = activity.binding as ProgressCardBinding
        // buttonRow picks the second mode, and the shadow AudioManager reports no headset, so the
        // start tap must be refused.
        binding.buttonRow.performClick()
        assertTrue(binding.buttonRow.isSelected)
        binding.headerLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val model = activity.getSpeakerClean()
        assertFalse(model.active)
        assertNull(model.player)
        // The expected toast text is read from a string resource given only by its numeric id.
        assertEquals(activity.getString(2131952404), ShadowToast.getTextOfLatestToast())
    }
}
