/*
 * A bottom sheet built from a parcelled image list. newInstance stores the list in the arguments,
 * and onCreateView hands it, together with mpProductId, to the adapter. An ItemTouchHelper
 * reorders the adapter's mValues in place as rows are dragged, and Save walks that same list so
 * that each row's index is its new position. Because the product id is read both in onCreateView
 * and on Save, a caller sets mpProductId after newInstance and before the sheet is shown.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalor.prestashopmarketplace.adapter.SellerProductImagesRvAdapter
import com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler
import com.lansalor.prestashopmarketplace.model.SellerProductImage
import com.lorvilia.prestashop_app.databinding.FragmentSellerProductImagesBottomSheetBinding
import java.util.Collections

/**
 * Lists a product's images sorted by position; rows are reordered by dragging and Save sends the
 * new position of every row that moved.
 */
class SellerProductImagesBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Not stored in the arguments, so it must be assigned before onCreateView, which passes its
     * value to the adapter.
     */
    var mpProductId: String? = null
    private lateinit var mBinding: FragmentSellerProductImagesBottomSheetBinding
    private lateinit var mAdapter: SellerProductImagesRvAdapter

    companion object {
        private const val IMAGES = "images"

        @JvmStatic
        fun newInstance(images: ArrayList<SellerProductImage>): SellerProductImagesBottomSheetFragment {
            return SellerProductImagesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList of Parcelables, so newInstance
                    // takes that type rather than any List.
                    putParcelableArrayList(IMAGES, images)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSellerProductImagesBottomSheetBinding.inflate(inflater, container, false)
        // A missing argument falls back to an empty list, which also turns on the empty-list text
        // below.
        val images = arguments?.getParcelableArrayList<SellerProductImage>(IMAGES) ?: ArrayList()
        mAdapter = SellerProductImagesRvAdapter(context, images, mpProductId)
        mBinding.sellerProductImagesRv.adapter = mAdapter
        mBinding.showEmptyListTextView = images.isEmpty()
        // Drag flags are UP or DOWN and swipe flags are 0, so rows move only vertically and cannot
        // be swiped away; that is why onSwiped is empty.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Each call swaps two neighbouring entries. For example, dragging the row at 0
                // down to 2 arrives as 0↔1 then 1↔2, leaving the old first row at index 2 and the
                // other two shifted up.
                Collections.swap(mAdapter.mValues, viewHolder.adapterPosition, target.adapterPosition)
                mAdapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(mBinding.sellerProductImagesRv)
        // Closes without sending anything; any reordering not yet saved is not sent to the server.
        mBinding.cancelButton.setOnClickListener { dismiss() }
        // Each row's handler compares the row's stored position with its list index and sends
        // nothing for a row that did not move.
        mBinding.buttonSave.setOnClickListener {
            for (i in mAdapter.mValues.indices) {
                SellerProductImageHandler(context, mAdapter.mValues[i], mAdapter, i).onChangePosition(mpProductId)
            }
        }
        return mBinding.root
    }
}
