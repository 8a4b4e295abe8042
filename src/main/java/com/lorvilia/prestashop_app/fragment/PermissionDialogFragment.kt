package com.lorvilia.prestashop_app.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvilia.prestashop_app.R
import com.lorvilia.prestashopbasemodule.constants.AppCredentials

/**
 * Confirmation dialog that reports OK and Cancel to the listener given in the constructor. The
 * fragment manager recreates it without one (after a rotation), and its buttons then only close it.
 */
class PermissionDialogFragment (private val permissionFragmentActionListener: PermissionDialogListener? = null):DialogFragment() {

    /* Receives the dialog's button events.
     * Each method passes the DialogFragment in case the receiver needs to query it. */
    interface PermissionDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }
    // Use this instance of the interface to deliver action events
    internal var listener:PermissionDialogListener? = null

    /**
     * Assigns the listener before either button can be pressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Use the listener passed in the constructor to send events
            listener = permissionFragmentActionListener
        } catch (e: ClassCastException) {
            // Ignored
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View {
        val view: View = inflater.inflate(R.layout.permission_dialog_layout, container, false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)
        // inflate view
        val inflater = requireActivity().layoutInflater

        // A null parent is passed because the AlertDialog supplies the container once setView
        // attaches the view.
        val view: View= inflater.inflate(R.layout.permission_dialog_layout, null)
        // Nullable because findViewById returns null when the layout has no more_info view; the
        // link is then not wired.
        val moreInfo: Button? = view.findViewById(R.id.more_info)
        moreInfo?.setOnClickListener {
            // A blank URL makes the click do nothing rather than parse an empty Uri.
            if (AppCredentials.privacyPolicyUrl.isNotBlank()) {
                val uri = Uri.parse(AppCredentials.privacyPolicyUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // AlertDialog buttons dismiss the dialog after their listener returns.
        builder.setView(view)
            .setPositiveButton(R.string.ok,
                DialogInterface.OnClickListener { _, id ->
                    // Send the positive button event back to the listener
                    listener?.onDialogPositiveClick(this)
                })
            .setNegativeButton(R.string.cancel,
                DialogInterface.OnClickListener { _, id ->
                    // Send the negative button event back to the listener
                    listener?.onDialogNegativeClick(this)
                })
        // Create the AlertDialog object and return it
        return builder.create()
    }

}
