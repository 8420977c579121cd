/*
 * Shows a list of chat characters with a native ad slot above it. The view hierarchy is built once
 * and cached in rootLayout. isViewInflated tells onViewCreated whether this pass built a new
 * hierarchy, so the ad setup, the adapter and the back-button listener are attached only once and
 * stay in place when the view is recreated. The ad slot is filled from NativeAdManager in one of
 * three ways: a cached ad is shown at once, a load already in progress gets a CharacterAdListener,
 * or a new load is started with that listener.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.chat.ChatUtils
import app.databinding.FramedListBinding
import app.ui.adapter.CharacterAdapter
import handlers.AiFragmentBase
import app.ui.handlers.CharacterAdListener
import app.ui.handlers.CharacterAiInterstitialAction
import model.CharacterItem
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.db.DbViewModel
import com.facebook.shimmer.ShimmerFrameLayout

class CharacterAiFragment : AiFragmentBase() {

    /**
     * Assigned only when onCreateView inflates the layout. onViewCreated reads it only while
     * isViewInflated is true, so it is never read before assignment.
     */
    lateinit var binding: FramedListBinding
    private lateinit var characterAdapter: CharacterAdapter

    private val viewModel: DbViewModel by activityViewModels()

    /**
     * Null until the first onCreateView. After that, every onCreateView returns this same root.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * True only right after an onCreateView that inflated the layout, and false on each later one.
     */
    private var isViewInflated = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity?)?.apply {
            logEvent("character_fragment")
            logLocalizedEvent("character_onCreate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once and reused when the view is recreated
        if (rootLayout == null) {
            // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
            // and can be handed back again on a later onCreateView.
            val layoutView = layoutInflater.inflate(R.layout.fragment_character_ai, null, false)
            // Each required view is looked up by ID. A missing one throws a NullPointerException
            // naming that resource, so a layout mismatch fails on the first view creation.
            val admobContainer =
                layoutView.findViewById<FrameLayout?>(R.id.admob_container)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.admob_container)))

            val back =
                layoutView.findViewById<ImageView?>(R.id.back)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.back)))

            val characterRv =
                layoutView.findViewById<RecyclerView?>(R.id.characterRv)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.characterRv)))

            val loadingAd =
                layoutView.findViewById<ShimmerFrameLayout?>(R.id.loading_ad)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.loading_ad)))

            val parentNativeContainerHome =
                layoutView.findViewById<ConstraintLayout?>(R.id.parentNativeContainerHome)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.parentNativeContainerHome)))

            val toolbar =
                layoutView.findViewById<LinearLayout?>(R.id.toolbar)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.toolbar)))

            // The cast requires the root of fragment_character_ai to be a ConstraintLayout; any
            // other root type throws ClassCastException here.
            binding = FramedListBinding(
                layoutView as ConstraintLayout,
                admobContainer,
                back,
                characterRv,
                parentNativeContainerHome
            )
            rootLayout = binding.root
            isViewInflated = true
        }
        else {
            // The cached root already carries its adapter and listeners, so onViewCreated must not
            // set them up a second time.
            isViewInflated = false
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isViewInflated) {
            viewModel.apply {

                // A detached fragment skips only the ad block. return@apply leaves the apply
                // lambda, and the list setup below still runs.
                val context = activity ?: return@apply

                // The ad slot is shown only while ChatUtils.adLoaded is false and the network is
                // available. In every other case it is set to GONE so it takes no space.
                if (!ChatUtils.adLoaded && ChatUtils.isNetworkAvailable(context)) {
                    binding.parentNativeContainerHome.visibility = View.VISIBLE
                    val nativeAd = NativeAdManager.nativeAd
                    if (nativeAd != null) {
                        NativeAdManager.showNativeAd(
                            nativeAd,
                            context,
                            binding.parentNativeContainerHome,
                            binding.admobContainer,
                            3
                        )

                    } else if (NativeAdManager.isLoading) {
                        // A load is already running, so no second request is made; the listener is
                        // registered to receive that load's result.
                        NativeAdManager.callback = CharacterAdListener(this@CharacterAiFragment)
                    }
                    else {
                        // The callback is assigned right after the load is started, within the
                        // same call.
                        NativeAdManager.loadNativeAd(
                            context,
                            ChatUtils.chatNativeId,
                            "ai_character"
                        )
                        NativeAdManager.callback = CharacterAdListener(this@CharacterAiFragment)
                    }
                } else {
                    binding.parentNativeContainerHome.visibility = View.GONE
                }
            }

            // Fixed set of 14 entries, each a display name paired with a drawable, passed to the
            // adapter in this order.
            val characterItems = mutableListOf(
                CharacterItem("Isaac Newton", R.drawable.newton),
                CharacterItem("Elon Musk", R.drawable.elon),
                CharacterItem("Jeff Bezos", R.drawable.bezos),
                CharacterItem("Warren Buffett", R.drawable.warren),
                CharacterItem("Shakespeare", R.drawable.shakspeare),
                CharacterItem("Robert De Niro", R.drawable.robert_di_niro),
                CharacterItem("Lionel Messi", R.drawable.messi),
                CharacterItem("Bill Gates", R.drawable.bill_gates),
                CharacterItem("Steve Jobs", R.drawable.steve_jobs),
                CharacterItem("The Weeknd", R.drawable.weekend),
                CharacterItem("Psychologist", R.drawable.psychologist),
                CharacterItem("Freddie Mercury", R.drawable.freddy_mercury),
                CharacterItem("Aristotle", R.drawable.aristotle),
                CharacterItem("Selena Gomez", R.drawable.selena),
            )

            // Item clicks go to a CharacterAiInterstitialAction built with this fragment.
            characterAdapter = CharacterAdapter(
                requireContext(),
                CharacterAiInterstitialAction(this)
            )
            binding.characterRv.adapter = characterAdapter
            // The list is handed to the adapter's differ rather than set on the adapter directly.
            characterAdapter.differ.submitList(characterItems)

            binding.back.setOnClickListener(
                c_2(this, 7)
            )
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
