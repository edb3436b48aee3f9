/*
 * Shows family users in a horizontal RecyclerView card list, one card per UserItem, with an
 * avatar, a name and an availability label. onCreateViewHolder inflates the item layout and wraps
 * it in a generated binding. onBindViewHolder has the ViewHolder paint the card from the item's
 * available and isSelected flags, then attaches a haptic click that reports the position through
 * UsersAdapterClickListener. The list is fixed at construction, and getItem reads from it without
 * throwing past its end.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.MyFamilyUserItemBinding
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.network.glide.GlideApp
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

/**
 * mData is only read by position here, and its size is the item count, so the list must not change
 * while it is shown.
 */
class UserAdapter(private val mData: List<UserItem>,
                  private val context: Context,
                  val listener: UsersAdapterClickListener) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    /**
     * Receives the adapter position of the tapped card, so the caller can look up the item with
     * getItem.
     */
    interface UsersAdapterClickListener {
        fun onUserClick(position: Int)
    }

    /**
     * All views of the card are reached through the binding, not by looking them up by id.
     */
    class ViewHolder(val binding: MyFamilyUserItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Привязка данных пользователя семьи к вью
         */
        fun onBind(data: UserItem) {

            // добавляем изображение
            GlideApp.with(ZalviTixApp.appContext)
                    .load(data.imgSrc)
                    .placeholder(R.drawable.user_placeholder)
                    .dontAnimate()
                    .into(binding.userImg)

            // Picks one of three looks. Available and selected gets the primary color with the
            // "checked" text. Available but not selected gets the neutral access background and
            // border colors. Unavailable gets the day/night grey and the "not available" text.
            if (data.available) {
                // если пользователь выбран и доступен для выбора
                if (data.isSelected) {
                    binding.accessTxt.text = ZalviTixApp.appContext
                            .getString(R.string.family_user_checked_text)
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY,
                            binding.accessTxt.background)
                    binding.userImg.setBorderColor(Settings.COLOR_PRIMARY)
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY,
                            binding.imageBorderView.background)
                } else {
                    // если пользователь не выбран
                    binding.accessTxt.text = ZalviTixApp.appContext
                            .getString(R.string.available)
                    UIUtils.setColorDrawable(
                            ContextCompat.getColor(ZalviTixApp.appContext,
                                    R.color.my_family_access_background),
                            binding.accessTxt.background)
                    binding.userImg.setBorderColor(
                            ContextCompat.getColor(ZalviTixApp.appContext,
                                    R.color.my_family_user_border))
                    UIUtils.setColorDrawable(
                            ContextCompat.getColor(ZalviTixApp.appContext,
                                    R.color.my_family_user_border),
                            binding.imageBorderView.background)
                }
            } else {
                // если пользователь недоступен
                UIUtils.setColorDrawable(
                        ContextCompat.getColor(ZalviTixApp.appContext,
                                R.color.viewDayWhite300NightBlack200),
                        binding.accessTxt.background)
                binding.userImg.setBorderColor(
                        ContextCompat.getColor(ZalviTixApp.appContext,
                                R.color.viewDayWhite300NightBlack200))
                binding.accessTxt.text = ZalviTixApp.appContext
                        .getString(R.string.not_available)
            }

            // имя пользователя
            binding.userNameTxt.text = data.userName
            // меняем размер текста, если оно длинное
            if (data.userName.length >= 9) {
                binding.userNameTxt.textSize = 15F
            }
        }
    }

    /**
     * Создание вью
     * 
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so that the layout params from the XML are applied.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_family_user_item, parent, false)
        return ViewHolder(MyFamilyUserItemBinding.bind(itemView))
    }

    /**
     * Передает данные вью
     * 
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mData[position])
        // The listener is replaced on every bind and captures the position it was bound with, so a
        // tap reports that value.
        holder.itemView.setOnClickListenerHaptic {
            listener.onUserClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun getItem(position: Int): UserItem? {
        // Returns null instead of throwing when the position is at or past the end. For example,
        // with 3 items, getItem(3) gives null.
        return if (mData.size > position) {
            mData[position]
        } else {
            null
        }
    }
}
