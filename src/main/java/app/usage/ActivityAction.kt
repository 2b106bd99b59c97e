/*
 * A no-argument callback bound to a NetworkTrafficActivity, where ord picks what invoke does:
 * leave for the home screen, call q(), or return the activity's view-model store or its default
 * creation extras.
 */
package app.usage

import android.content.Intent
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.network.NetworkTrafficActivity
import kotlin.jvm.internal.Lambda

class ActivityAction(val activity: NetworkTrafficActivity, val ord:Int
):Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when(ord){
            (0)->{
                Intent(activity.getActivity(),
                    HomeActivity::class.java).apply {
                    activity.startActivity(this);
                    activity.finish();
                    // Zero for both animations suppresses the transition when moving to the home
                    // screen.
                    activity.overridePendingTransition(0, 0)
                }
                return Unit
            }
            (1)->{
                return activity.q()
            }
            (2)->{
                return activity.viewModelStore
            }
            else-> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }

}
