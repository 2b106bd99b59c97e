package app.wake

import app.flow.AppUtils
import com.manager.topclean.R
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.datas.NotificationInfoItem

/** The three groups of texts the present and task wakes take turns on (one picked at random). */
object WakeItemLists {
    val level0: () -> List<NotificationInfoItem> = {
        listOf(NotificationInfoItem(R.drawable.ic_func_clean, AppUtils.getString(R.string.wake_clean_title), AppUtils.getString(R.string.wake_clean_msg), FuncClean, 16004))
    }
    val level1: () -> List<NotificationInfoItem> = {
        listOf(NotificationInfoItem(R.drawable.ic_func_antivirus, AppUtils.getString(R.string.wake_antivirus_title), AppUtils.getString(R.string.wake_antivirus_msg), FuncAntivirus, 16004))
    }
    val level2: () -> List<NotificationInfoItem> = {
        listOf(
            NotificationInfoItem(R.drawable.ic_find_large_file, AppUtils.getString(R.string.wake_large_file_title), AppUtils.getString(R.string.wake_large_file_msg), FuncLargeFile, 16004),
            NotificationInfoItem(R.drawable.ic_speaker_clean, AppUtils.getString(R.string.wake_speaker_title), AppUtils.getString(R.string.wake_speaker_msg), FuncSpeakerClean, 16004)
        )
    }
}
