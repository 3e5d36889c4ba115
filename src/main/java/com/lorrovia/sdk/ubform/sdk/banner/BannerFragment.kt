/*
 * Shows a campaign banner whose layout depends on its position and whose text is the form page's
 * title. Its campaign id, position, form, presenter and store-info flag are each worked out on
 * first use by a provider object given this fragment. Once the view exists, it launches
 * bannerViewCreated on the CoroutineScope from Dependencies.INSTANCE.campaignDao.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.banner.presenter.BannerPresenter
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.di.Dependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A campaign's banner at the top or bottom of the screen, with the campaign form's title.
 */
class BannerFragment : Fragment() {
    val campaignId: String by lazy(CampaignIdProvider(this))
    val position: BannerPosition by lazy(BannerPositionProvider(this))
    val formModel: FormModel by lazy(FormModelProvider(this))
    val presenter: BannerPresenter by lazy(PresenterProvider(this))
    val hasPlayStoreInfo: Boolean by lazy(PlayStoreInfoProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Any position other than TOP uses the bottom layout.
        val layout = if (position == BannerPosition.TOP) R.layout.ub_top_banner else R.layout.ub_bottom_banner
        val view = inflater.inflate(layout, container, false)
        // The layout must contain ub_banner_title, or !! throws.
        view.findViewById<TextView>(R.id.ub_banner_title)!!.text = formModel.formPage.title
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Dependencies.INSTANCE.campaignDao.get<CoroutineScope>().launch { bannerViewCreated(this@BannerFragment) }
    }
}
