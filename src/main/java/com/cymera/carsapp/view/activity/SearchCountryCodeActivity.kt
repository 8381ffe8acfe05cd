/*
 * Shows the country list passed in under "countries", filters it as the user types in the toolbar
 * search field, and hands the picked country back to the caller as an activity result under
 * "result". The adapter is built in onCreate and the search listener set up in the menu callback
 * uses it. The adapter reports a tapped row back through onChooseCountry, because the activity
 * passes itself to it.
 */
package com.cymera.carsapp.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.CountryCodeAdapter
import com.cymera.carsapp.adapter.OnCountryChooseListener
import com.cymera.carsapp.databinding.ActivitySearchCountryCodeBinding
import com.cymera.carsapp.entity.model.MobileCountry

class SearchCountryCodeActivity : BaseActivity(), OnCountryChooseListener {
    lateinit var searchView: SearchView
    lateinit var adapter: CountryCodeAdapter
    private lateinit var binding: ActivitySearchCountryCodeBinding

    override fun setScreenName() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_country_code)
        setSupportActionBar(binding.toolbar)
        // The caller must put the list under "countries". Without it the non-null cast throws.
        val countries = intent.getParcelableArrayListExtra<MobileCountry>("countries") as ArrayList<MobileCountry>
        adapter = CountryCodeAdapter(this, countries)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        val item = menu?.findItem(R.id.search)
        // Opens the search field at once, so the user can type without tapping the icon first.
        item?.expandActionView()
        searchView = item?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already runs on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })
        return true
    }



    /**
     * Closes the keyboard before the screen finishes, then returns RESULT_OK with the chosen
     * country.
     */
    override fun onChooseCountry(mobileCountry: MobileCountry) {
        hideKeyboard()
        val data = Intent().putExtra("result", mobileCountry)
        setResult(Activity.RESULT_OK, data)
        finish()

    }

    /**
     * The Up arrow acts like Back, so the screen closes without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
