/*
 * The view type is fixed by caseId at construction, and every call to a builds a new view.
 */
package app.preview

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import G9.g
import H9.B_2
import H9.C_2
import H9.D_2
import H9.E_2
import H9.i_2
import H9.j_2
import H9.k_2
import H9.l_2
import H9.o_2
import H9.q_2
import H9.r_2
import H9.s_2
import H9.t_2
import H9.v_2
import H9.w_2
import H9.x_2
import H9.z_2

/*
 * Creates a view by caseId: 0–16 build a view from the host's context,
 * any other value builds a full-size vertical container from the owner's context.
 */
class PreviewViewFactory(
    private val owner: Any,
    private val caseId: Int
) : ha.j_2 {

    override fun a(): View = when (caseId) {
        // Cases 0 to 16 require owner to be a PreviewHost, otherwise the cast throws
        // ClassCastException.
        0 -> r_2((owner as PreviewHost).context)
        1 -> j_2((owner as PreviewHost).context)
        2 -> s_2((owner as PreviewHost).context)
        3 -> E_2((owner as PreviewHost).context)
        4 -> l_2((owner as PreviewHost).context)
        5 -> w_2((owner as PreviewHost).context)
        6 -> v_2((owner as PreviewHost).context)
        7 -> C_2((owner as PreviewHost).context)
        8 -> B_2((owner as PreviewHost).context)
        9 -> i_2((owner as PreviewHost).context)
        10 -> t_2((owner as PreviewHost).context)
        11 -> z_2((owner as PreviewHost).context)
        12 -> q_2((owner as PreviewHost).context)
        13 -> x_2((owner as PreviewHost).context)
        14 -> D_2((owner as PreviewHost).context)
        15 -> o_2((owner as PreviewHost).context, null, 2130969020)
        16 -> k_2((owner as PreviewHost).context, null, 0)
        else -> {
            // The fallback requires owner to be a g instead and takes its context from h.
            val context = (owner as g).h
            val inner = qa.s_2(context, null)
            // Every container built by this case gets the same fixed id.
            inner.id = 2131362537
            // -1 for both width and height is LinearLayout's MATCH_PARENT, so the container fills
            // its parent.
            inner.layoutParams = LinearLayout.LayoutParams(-1, -1)
            inner.orientation = LinearLayout.VERTICAL
            // NO_GRAVITY leaves child placement to the default start and top alignment.
            inner.gravity = Gravity.NO_GRAVITY
            inner
        }
    }
}
