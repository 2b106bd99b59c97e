package app.ui.list

import com.manager.topclean.datas.BaseFunction

/** A row of a result screen's function list: the function it opens, its icon and its text. */
class FunctionItem(val function: BaseFunction, val iconRes: Int, val title: String)
