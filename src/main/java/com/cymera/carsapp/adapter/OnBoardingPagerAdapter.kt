/*
 * Builds each on-boarding page from string and drawable arrays that are read once in the
 * constructor. The page count comes from a constant, not from the array sizes. getItemViewType
 * marks the final position so onCreateViewHolder inflates the last-step layout there, and
 * onBindViewHolder dispatches to the matching holder's bind. Both holders are inner classes that
 * read the adapter's arrays and listener.
 */
package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.FragmentOnBoardingLastStepBinding
import com.cymera.carsapp.databinding.FragmentOnBoardingStepsBinding
import com.cymera.carsapp.util.Constants

/**
 * The on-boarding pages for a ViewPager2: Constants.ON_BOARDING_PAGE_COUNTS pages, the last one
 * with its own layout. Page i shows the i-th entry of the on_boarding_titles,
 * on_boarding_descriptions and on_boarding_images arrays. Next and skip go to the listener, which
 * turns the page or leaves.
 */
class OnBoardingPagerAdapter(
    context: Context,
    private val listener: OnBoardingPageNavigationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val titles: Array<String> = context.resources.getStringArray(R.array.on_boarding_titles)
    private val descriptions: Array<String> =
        context.resources.getStringArray(R.array.on_boarding_descriptions)
    /**
     * The typed array is copied into plain resource ids and then recycled, as TypedArray requires;
     * an entry that is not a resource reference yields 0.
     */
    private val images: IntArray = context.resources.obtainTypedArray(R.array.on_boarding_images).let { array ->
        IntArray(array.length()) { array.getResourceId(it, 0) }.also { array.recycle() }
    }

    /**
     * The count is not tied to the arrays: if the constant were 4 with only 3 titles, page 3 would
     * bind null text, which is why both holders use getOrNull.
     */
    override fun getItemCount(): Int = Constants.ON_BOARDING_PAGE_COUNTS

    /**
     * Only the final position gets LAST_STEP, e.g. position 3 of 4; every other page shares the
     * step layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) LAST_STEP else STEP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LAST_STEP) {
            LastStepViewHolder(FragmentOnBoardingLastStepBinding.inflate(inflater, parent, false))
        } else {
            StepViewHolder(FragmentOnBoardingStepsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StepViewHolder -> holder.bind(position)
            is LastStepViewHolder -> holder.bind(position)
        }
    }

    inner class StepViewHolder(private val binding: FragmentOnBoardingStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.guideTitleTv.text = titles.getOrNull(position)
            binding.guideDescriptionTv.text = descriptions.getOrNull(position)
            // With no image for the position, the view keeps whatever it last showed, which a
            // recycled holder may carry over.
            images.getOrNull(position)?.let { binding.guideImageView.setImageResource(it) }
            binding.nextButton.setOnClickListener { listener.onNextPageClicked() }
            binding.skipTv.setOnClickListener { listener.onSkipClicked() }
        }
    }

    /**
     * Same as a step page but without a skip control; its next button still calls
     * onNextPageClicked, so the listener decides what the last next does.
     */
    inner class LastStepViewHolder(private val binding: FragmentOnBoardingLastStepBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.guideTitleTv.text = titles.getOrNull(position)
            binding.guideDescriptionTv.text = descriptions.getOrNull(position)
            images.getOrNull(position)?.let { binding.guideImageView.setImageResource(it) }
            binding.nextButton.setOnClickListener { listener.onNextPageClicked() }
        }
    }

    private companion object {
        const val STEP = 0
        const val LAST_STEP = 1
    }
}
