/*
 * Shows downloaded images in a two-column grid, grouped under month and day headers. The layout is
 * inflated once and cached, and the grid, adapter and back listener are set up only on the pass
 * that inflated it. A DownloadsImagesLoader is launched on the IO dispatcher on every
 * onViewCreated. The companion's insertDateHeaders walks the shared items list and compares each
 * file's last-modified time with the previous file's. It inserts header rows in place: a month
 * header plus a day header at each month or year change, and only a day header at each day change.
 */
package com.example.funsolchatgpt.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.storage.ImageEntity
import app.databinding.ImageRecyclerBinding
import app.ui.adapter.DownloadsAdapter
import app.ui.handlers.DownloadNavigationLambda
import app.ui.handlers.DownloadsFragmentBase
import app.ui.handlers.DownloadsImagesLoader
import app.ui.handlers.DownloadsSpanSizeLookup
import model.DateHeaderItem
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DownloadsFragment : DownloadsFragmentBase() {

    /**
     * Shared list that receives the headers. It is created on first access and kept for the
     * fragment's lifetime, so it outlives view recreations.
     */
    val items: ArrayList<ImageEntity> by lazy { ArrayList<ImageEntity>() }
    private lateinit var binding: ImageRecyclerBinding
    val viewModel: DbViewModel by activityViewModels()
    /**
     * Assigned only on the first view creation; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadsAdapter: DownloadsAdapter

    private var rootLayout: ConstraintLayout? = null
    private var isViewInflated = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity?)?.apply {
            logEvent("download_fragment")
            logLocalizedEvent("download_onCreate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once and reused when the view is recreated
        if (rootLayout == null) {
            // Same single-inflation pattern as the character screen. The root has no parent, a
            // missing view ID throws a NullPointerException naming it, and the root must be a
            // ConstraintLayout.
            val layoutView = layoutInflater.inflate(R.layout.fragment_downloads, null, false)
            val back =
                layoutView.findViewById<ImageView?>(R.id.back)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.back)))

            val download =
                layoutView.findViewById<RecyclerView?>(R.id.downloadsRv)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.downloadsRv)))

            val toolbarText =
                layoutView.findViewById<TextView?>(R.id.toolbar)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(layoutView.resources.getResourceName(R.id.toolbar)))

            binding = ImageRecyclerBinding(
                layoutView as ConstraintLayout,
                back,
                download
            )
            rootLayout = binding.root
            isViewInflated = true
        }
        else {
            // The reused root keeps its grid setup, so only the loader launch below runs on this
            // pass.
            isViewInflated = false
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isViewInflated) {

            val handler = DownloadNavigationLambda(this)

            downloadsAdapter = DownloadsAdapter(this, handler)
            try {

                // Two columns; DownloadsSpanSizeLookup decides for each position how many of the
                // two columns the item takes.
                val layoutManager =
                    GridLayoutManager(requireContext(), 2)
                layoutManager.spanSizeLookup = DownloadsSpanSizeLookup(this)
                binding.list.layoutManager = layoutManager
                binding.list.adapter = downloadsAdapter

            } catch (e: Exception) {
            }


            binding.image.setOnClickListener(
                c_2(this, 9)
            )

        }
        // Runs on every onViewCreated, whether or not the layout was new. It runs inside the
        // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed, not when
        // its view is.
        lifecycleScope.launch(Dispatchers.IO, block = DownloadsImagesLoader((this)))
    }


    /** The instance form DownloadsImagesLoader calls; the work is the companion's insertDateHeaders. */
    fun insertDateHeaders() = Companion.insertDateHeaders(this)

    companion object {
        const val DEFAULT_INDEX = 0

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun formatDate(timestamp: Long): String {
            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy")
            val formattedDate: String = dateFormat.format(Date(timestamp))
            return formattedDate
        }

        /**
         * Inserts a month header ("m") and a day header into the item list wherever
         * the month or the day of the file's last modification changes.
         */
        @JvmStatic
        fun insertDateHeaders(fragment: DownloadsFragment) {
            // An empty list gets no headers at all.
            if (fragment.items.isEmpty()) return
            // Headers are collected first and inserted only after the scan, so the indices the
            // loop compares still point at the original items.
            val headersToInsert: MutableList<DateHeaderItem?> = ArrayList<DateHeaderItem?>()

            // The first item always gets a month header at position 0 and a day header at position
            // 1. File.lastModified returns 0 for a missing file, so such an item is grouped as if
            // it were modified at time 0.
            val firstTimeStamp =
                File(fragment.items.get(DEFAULT_INDEX).path).lastModified()
            val headerText = android.text.format.DateFormat.format(
                "MMM",
                Date(firstTimeStamp)
            ).toString() + " " +
                    android.text.format.DateFormat.format("yyyy", Date(firstTimeStamp))
                        .toString()
            headersToInsert.add(
                DateHeaderItem(
                    0,
                    headerText, 0
                )
            )
            val dateText: String = formatDate(firstTimeStamp)
            headersToInsert.add(
                DateHeaderItem(
                    1, dateText, 1
                )
            )

            // offset counts the headers planned before item i, starting at 2 for the two above, so
            // i + offset is a header's index in the final list. For example, with items A and B on
            // one day and C on the next, C's day header gets 2 + 2 = 4, giving month, day, A, B,
            // day, C.
            var i = 0
            var offset = 2
            while (i < fragment.items.size) {
                if (i > 0) {
                    val currentTimestamp = File(fragment.items.get(i).path).lastModified()
                    val previousTimestamp =
                        File(fragment.items.get(i - 1).path).lastModified()

                    val previousCalendar = Calendar.getInstance()
                    previousCalendar.setTimeInMillis(previousTimestamp)
                    val newCalendar = Calendar.getInstance()
                    newCalendar.setTimeInMillis(currentTimestamp)

                    // Year is compared along with month, so the same month in two different years
                    // still starts a new group. Only neighbours are compared, so a list not
                    // ordered by time can repeat headers.
                    if (previousCalendar.get(Calendar.YEAR) != newCalendar.get(Calendar.YEAR) ||
                        previousCalendar.get(Calendar.MONTH) != newCalendar.get(Calendar.MONTH)) {
                        val newHeader = android.text.format.DateFormat.format(
                            "MMM",
                            Date(
                                File(
                                    fragment.items.get(i).path
                                ).lastModified()
                            )
                        )
                            .toString() + " " +
                                android.text.format.DateFormat.format(
                                    "yyyy",
                                    Date(
                                        File(
                                            fragment.items.get(i).path
                                        ).lastModified()
                                    )
                                ).toString()
                        // The month header goes at i + offset, and offset then grows so the day
                        // header lands right after it. If C in the example were in a new month,
                        // the headers would go to 4 and 5, and C to 6.
                        headersToInsert.add(
                            DateHeaderItem(
                                i + offset, newHeader,
                                0
                            )
                        )
                        offset++
                        val newDateText =
                            formatDate(File(fragment.items.get(i).path).lastModified())
                        headersToInsert.add(
                            DateHeaderItem(
                                i + offset,
                                newDateText,
                                1
                            )
                        )
                        offset++
                    } else if (previousCalendar.get(Calendar.DAY_OF_YEAR) != newCalendar.get(
                            Calendar.DAY_OF_YEAR
                        )
                    ) {
                        val newDateText: String =
                            formatDate(File(fragment.items.get(i).path).lastModified())
                        headersToInsert.add(
                            DateHeaderItem(
                                i + offset,
                                newDateText,
                                1
                            )
                        )
                        offset++
                    }
                }
                i++
            }


            // Headers are inserted in ascending index order. Each index already counts the headers
            // before it, so any other order would misplace rows.
            for ((index, header) in headersToInsert.withIndex()) {
                // Type 0 marks a month header and becomes a row carrying "m"; any other type
                // becomes a day row.
                if (header!!.type == 0) {
                    fragment.items.add(
                        header.index,
                        ImageEntity(0, "m", header.label, "")
                    )
                } else {
                    fragment.items.add(
                        header.index,
                        ImageEntity(0, "", header.label, "")
                    )
                }
            }
        }
    }
}
