/*
 * A bottom sheet with cancel and save buttons that turns the device's last known location into an
 * Address for the registered MapListener. On save, the network provider's last fix is tried first
 * and the GPS fix second. The first reverse-geocoding result goes to the listener, and then the
 * sheet closes. When there is no fix, geocoding throws an IOException or no address comes back, a
 * toast is shown and the sheet stays open.
 */
package com.lorvilia.prestashop_app.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.prestashop_app.R
import com.lorvilia.prestashop_app.databinding.FragmentMapBottomSheetBinding
import java.io.IOException
import java.util.Locale

/**
 * Map pin picker for the address form. The map itself is the device's part: the pin stands at the
 * device's last known location, which is reverse-geocoded into an Address on save.
 */
class MapBottomSheetFragment : BottomSheetDialogFragment() {

    fun interface MapListener {
        fun onAddressSelected(address: Address)
    }

    /**
     * Null until setMapListener is called. A save without a listener still closes the sheet but
     * reports nothing.
     */
    private var mapListener: MapListener? = null
    private lateinit var binding: FragmentMapBottomSheetBinding

    fun setMapListener(listener: MapListener) {
        mapListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBottomSheetBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.buttonSave.setOnClickListener { saveLocation() }
        return binding.root
    }

    // The caller opens the sheet only with fine location permission granted.
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun saveLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        val addresses = try {
            // Only one address is asked for, and with no location the result is null and the
            // not-found path runs.
            location?.let { Geocoder(requireContext(), Locale.getDefault()).getFromLocation(it.latitude, it.longitude, 1) }
        } catch (e: IOException) {
            null
        }
        if (addresses.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.location_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        mapListener?.onAddressSelected(addresses[0])
        dismiss()
    }

    companion object {
        fun newInstance() = MapBottomSheetFragment()
    }
}
