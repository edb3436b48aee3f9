/*
 * Updates one list row's title whenever a profile status quote is edited. The holder and fragment
 * are kept so that a later callback can restyle that row and read colors and strings.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import com.github.nitrico.lastadapter.Holder
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBinding
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback

class AccountFragment2AdapterCallbackClosure4x1x1x1(private val holder: Holder<ComponentIconTitleItemBinding>,
    private val fragment: AccountFragment2): EditProfileStatusCallback{

    override fun onStatusChanged(quote: String) {
        // Only a zero-length quote shows the add-quote prompt. A quote of spaces is not empty, so
        // it is shown as it is.
        if (quote.isEmpty()){
            holder.binding.title.setTextColor(fragment.resources.getColor(R.color.content_secondary))
            // If the fragment has no context at this point, the title text is set to null.
            holder.binding.title.text = fragment.context?.getString(R.string.add_profile_quote)
        } else {
            holder.binding.title.setTextColor(fragment.resources.getColor(R.color.textDayBlack400NightWhite500))
            holder.binding.title.text = quote
        }
    }

}
