package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Horizontal list of the bills (deposits), one card per page */
class BillLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
