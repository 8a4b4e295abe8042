package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.model.PageViewModel
import kotlin.jvm.JvmStatic

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {

    private lateinit var pageViewModel: PageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java).apply {
            // Bundle.getInt returns 0 for an absent key. So the fallback to 1 applies only when
            // there are no arguments at all.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain a section_label view. Assigning the lookup to a
        // non-null TextView throws otherwise.
        val root = inflater.inflate(R.layout.fragment_seller_add_new_product, container, false)
        val textView: TextView = root.findViewById(R.id.section_label)

        // Rewrites the label each time the view model's text changes, as long as this fragment's
        // view lifecycle is active.
        pageViewModel.text.observe(viewLifecycleOwner, Observer<String> {
            textView.text = it
        })

        return root
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         *     fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
