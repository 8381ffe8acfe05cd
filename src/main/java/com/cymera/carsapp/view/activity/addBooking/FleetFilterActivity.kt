/*
 * Shows a filter screen for the booking fleet and returns the user's choices to the caller.
 * onCreate reads categories, price bounds, the out-of-stock filter setup and any earlier filter
 * from JSON intent extras into FilterViewModel, then builds the category list, price slider and
 * checkbox from them. Every edit is written into viewModel.fleetFiltrationData: category taps
 * through onCategorySelected, thumb drags through the slider listener in renderPrice, and checkbox
 * changes through setOutOfStockFilter. The filter button sends that object back as JSON, and the
 * clear button resets it and redraws the screen. The extras must be parsed before renderPrice and
 * handleOutOfStockFilter run, because both read them.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.CategoryListAdapter
import com.cymera.carsapp.adapter.OnCategoryCarSelected
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityFleetFilterBinding
import com.cymera.carsapp.entity.model.FleetFiltrationData
import com.cymera.carsapp.entity.response.booking.Amount
import com.cymera.carsapp.entity.response.booking.CarCategory
import com.cymera.carsapp.entity.response.booking.OutOfStockCarsFilter
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.FilterViewModel

/**
 * Implements OnCategoryCarSelected so the CategoryListAdapter, which is built with this activity,
 * can report taps back to onCategorySelected.
 */
class FleetFilterActivity : BaseActivity(), OnCategoryCarSelected {
    lateinit var binding : ActivityFleetFilterBinding
    var categoryAdapter: CategoryListAdapter? = null
    val viewModel : FilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this ,R.layout.activity_fleet_filter)

        if(intent.hasExtra("car_category")){
            // The anonymous TypeToken keeps the CarCategory element type, so Gson builds
            // CarCategory objects instead of generic maps.
            viewModel.categories = Gson().fromJson(intent.getStringExtra("car_category"), object : TypeToken<ArrayList<CarCategory>>() {}.type)
        }

        if(intent.hasExtra("car_min_price")){
            viewModel.minPrice= Gson().fromJson(intent.getStringExtra("car_min_price"), Amount::class.java)
        }
        if(intent.hasExtra("car_max_price")){
            viewModel.maxPrice= Gson().fromJson(intent.getStringExtra("car_max_price"), Amount::class.java)
        }

        if(intent.hasExtra("show_out_of_stock_filter_check_box")){
            viewModel.outOfStockCarsFilter= Gson().fromJson(intent.getStringExtra("show_out_of_stock_filter_check_box"), OutOfStockCarsFilter::class.java)
        }

        if(intent.hasExtra("filter_data")){
            viewModel.fleetFiltrationData= Gson().fromJson(intent.getStringExtra("filter_data"), FleetFiltrationData::class.java)
            // Runs only when an earlier filter was passed in, after categories and prices are
            // already in the view model.
            viewModel.applyFiltrationData()
        }

        // The adapter is created only for a non-empty list, so categoryAdapter may stay null and
        // the later ?. refresh calls are then skipped.
        viewModel.categories?.let{categories->
            if (categories.isNotEmpty()) {
                categoryAdapter = CategoryListAdapter(this, categories)
                binding.categoryRv.adapter = categoryAdapter
            }
        }

        renderPrice()

        handleOutOfStockFilter()

        binding.filterBtn.setOnClickListener {
            val intent = Intent()
            // renderPrice has usually replaced a null fleetFiltrationData with an empty one by
            // now, unless it returned early.
            val filterResult = Gson().toJson(viewModel.fleetFiltrationData)
            intent.putExtra("filtration_result", filterResult)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.clearFilterBtn.setOnClickListener {
            viewModel.categories?.forEach { category ->
                category.selected = false
            }

            categoryAdapter?.notifyDataSetChanged()
            // handleOutOfStockFilter and renderPrice run again after this so the checkbox and
            // slider read the new, empty object.
            viewModel.fleetFiltrationData = FleetFiltrationData()
            handleOutOfStockFilter()
            renderPrice()
        }
    }

    private fun handleOutOfStockFilter(){
        val fleetFilterData = viewModel.fleetFiltrationData
        val outOfStockCarsFilter = viewModel.outOfStockCarsFilter

        // A choice saved in the filter data wins over the default. The default is also written
        // into the view model so it is recorded as part of the filter.
        val isOutOfStockFilterSelected = fleetFilterData?.isOutOfStockFilterSelected
        if(isOutOfStockFilterSelected!=null){
            binding.isOutOfStockChecked = isOutOfStockFilterSelected
        }else if(outOfStockCarsFilter!=null){
            val isSelected = outOfStockCarsFilter.selected ?: false
            binding.isOutOfStockChecked = isSelected
            viewModel.setOutOfStockFilter(isSelected)
        }

        // The checkbox shows only when shown is true; a null filter or a null flag hides it.
        val isEnabled = viewModel.outOfStockCarsFilter?.shown
        binding.displayOutOfStockFilter = isEnabled ?: false

        binding.outOfStockFilterCheckBox.setOnCheckedChangeListener { _, selected ->
            viewModel.setOutOfStockFilter(selected)
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "filter_cars")
    }

    fun closeAction(view: View) {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
        // filtration_result.
        super<BaseActivity>.onBackPressed()
    }

    private fun renderPrice(){
        val fromPrice = arrayListOf<Float>()
        val fleetMinPrice = viewModel.fleetFiltrationData?.minPrice
        val fleetMaxPrice=viewModel.fleetFiltrationData?.maxPrice
        val minPrice= viewModel.minPrice?.valueInBookingCurrency
        val maxPrice= viewModel.maxPrice?.valueInBookingCurrency

        // Prefer the saved filter range, fall back to the available price range
        if (fleetMinPrice==null || fleetMaxPrice==null || fleetMinPrice>=fleetMaxPrice){
            // When neither range is usable, the slider is hidden and only one known bound is shown
            // as plain text. For example, min 50 with a null max shows only "50.0".
            if(minPrice==null || maxPrice==null || minPrice>=maxPrice){
                binding.priceRangeSlider.visibility= View.GONE
                binding.priceRangLblTv.visibility= View.GONE
                binding.minPriceTv.visibility= View.GONE
                binding.maxPriceTv.visibility= View.GONE
                binding.dashTv.visibility= View.GONE
                if(minPrice != null){
                    binding.priceRangLblTv.visibility= View.VISIBLE
                    binding.minPriceTv.text= "$minPrice"
                    binding.minPriceTv.visibility= View.VISIBLE
                }else if(maxPrice!=null){
                    binding.priceRangLblTv.visibility= View.VISIBLE
                    binding.maxPriceTv.text= "$maxPrice"
                    binding.maxPriceTv.visibility= View.VISIBLE
                }
                return
            }
            fromPrice.add(minPrice.toFloat())
            fromPrice.add(maxPrice.toFloat())
        }else{
            fromPrice.add(fleetMinPrice.toFloat())
            fromPrice.add(fleetMaxPrice.toFloat())
        }
        binding.priceRangeSlider.values = fromPrice
        // The slider ends always come from the available prices, even when the thumbs start at a
        // saved range.
        viewModel.minPrice?.valueInBookingCurrency?.let {
            binding.priceRangeSlider.valueFrom= it.toFloat()
        }

        viewModel.maxPrice?.valueInBookingCurrency?.let {
            binding.priceRangeSlider.valueTo= it.toFloat()
        }

        // Creates the filter object when it is missing, so the slider listener's ?. writes below
        // actually store the values.
        if(viewModel.fleetFiltrationData==null){
            viewModel.fleetFiltrationData= FleetFiltrationData()
        }
        // Shows the saved bound if there is one, otherwise the available bound, with two decimals:
        // 49.5 becomes "49.50".
        binding.minPriceTv.text= String.format("%.2f", viewModel.fleetFiltrationData?.minPrice?:viewModel.minPrice?.valueInBookingCurrency)
        binding.maxPriceTv.text= String.format("%.2f",viewModel.fleetFiltrationData?.maxPrice ?: viewModel.maxPrice?.valueInBookingCurrency)

        binding.currencyTv.text = viewModel.minPrice?.bookingCurrencyIsoCode
        // Thumb 0 is the minimum and thumb 1 is the maximum. Moving one thumb fills the missing
        // other end from the slider bound, so both ends are always stored. With bounds 20–200,
        // dragging the minimum to 50 stores 50 and 200.
        binding.priceRangeSlider.addOnChangeListener { rangeSlider, value, _ ->
            when (rangeSlider.activeThumbIndex) {
                0 -> {
                    viewModel.fleetFiltrationData?.minPrice = value.toDouble()
                    if (viewModel.fleetFiltrationData?.maxPrice==null){
                        viewModel.fleetFiltrationData?.maxPrice= rangeSlider.valueTo.toDouble()
                    }
                    binding.minPriceTv.text = String.format("%.2f",  viewModel.fleetFiltrationData?.minPrice)
                }
                1 -> {
                    viewModel.fleetFiltrationData?.maxPrice = value.toDouble()
                    if (viewModel.fleetFiltrationData?.minPrice==null){
                        viewModel.fleetFiltrationData?.minPrice= rangeSlider.valueFrom.toDouble()
                    }
                    binding.maxPriceTv.text =  String.format("%.2f",  viewModel.fleetFiltrationData?.maxPrice)
                }
            }
        }
    }

    override fun onCategorySelected(carCategory: CarCategory?) {
        // post moves the adapter refresh to a later message-loop turn instead of running it inside
        // the adapter's own callback.
        binding.categoryRv.post {
             categoryAdapter?.notifyDataSetChanged()
        }

        // Changes the filter only when both the selected flag and the id are non-null. If the
        // filter object or its category list is null, nothing is stored.
        carCategory?.selected?.let { isSelected ->
            carCategory.id?.let { categoryId ->
                if(isSelected) {
                    viewModel.fleetFiltrationData?.categories?.add(categoryId)
                } else {
                    viewModel.fleetFiltrationData?.categories?.remove(categoryId)
                }
            }
        }
    }
}
