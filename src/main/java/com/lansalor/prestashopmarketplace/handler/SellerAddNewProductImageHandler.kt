/*
 * Lets a seller attach a photo to a product that has already been saved. onImageChooseClick asks
 * for gallery or camera, checks the matching runtime permission and starts the picker through the
 * fragment; the fragment must pass its onActivityResult and onRequestPermissionsResult calls on to
 * this handler. A gallery result is turned into a file path and decoded, while a camera result
 * gives a bitmap from the intent extras. uploadImage compresses either bitmap to JPEG and sends it
 * as multipart with the customer, seller and product ids. On a response, imageUploadCallback shows
 * the server message and postDataOnMainThread fetches the image list again to rebuild the
 * RecyclerView.
 */
package com.lansalor.prestashopmarketplace.handler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.loader.content.CursorLoader

import com.google.android.material.snackbar.Snackbar
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.adapter.SellerProductImagesRvAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.connection.MpApiClient
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductImagesLayoutBinding
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductImagesFragment
import com.lansalor.prestashopmarketplace.model.SellerProductImages
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.strategy.Strategy
import org.w3c.dom.Document

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext is cast to SellerAddNewProductActivity for productId, the root view and the XML
 * helpers, so it must be that activity; any other Context throws ClassCastException at the first
 * cast.
 */
class SellerAddNewProductImageHandler(val mBinding: SellerAddNewProductImagesLayoutBinding, val fragment: SellerNewProductImagesFragment, val mContext: Context) {

    /**
     * The request codes are shared with the fragment, which hands them back through the two result
     * methods.
     */
    companion object {
        val IMAGE_REQUEST_CAMERA = 132
        val IMAGE_REQUEST_GALLERY = 133
        val IMAGE_REQUEST_PERMISSION = 134
        private const val twoHyphens = "--"
        private const val lineEnd = "\r\n"
        /**
         * Worked out once when the companion loads, for example "apiclient-" followed by the
         * current milliseconds, so every part written in this process uses the same boundary.
         */
        private val boundary = "apiclient-" + System.currentTimeMillis()
        private val mimeType = "multipart/form-data;boundary=$boundary"
        private var multipartBody: ByteArray? = null
    }

    /**
     * The checks run in order: the user must be logged in, then productId must be non-empty (the
     * product was saved first). Only after both does the chooser dialog appear.
     */
    fun onImageChooseClick() {
        if (PreferenceHelper.isLoggedIn(mContext)) {
            if ((mContext as SellerAddNewProductActivity).productId.isNotEmpty()) {
                val items = arrayOf<CharSequence>(mContext.getString(R.string.choose_from_library), mContext.getString(R.string.camera_pick))
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle(mContext.getString(R.string.pick_image_intent_chooser_title))
                builder.setCancelable(true)
                // The choice is matched by comparing the item label with the string resource, not
                // by index, so the two labels must stay different.
                builder.setItems(items) { _, item -> when {
                    // On API 23 and above the gallery path asks for WRITE_EXTERNAL_STORAGE; older
                    // versions grant it at install time and open the picker directly.
                    items[item] == mContext.getString(R.string.choose_from_library) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            selectFromGallery()
                        } else {
                            // Asked through the fragment so the answer reaches the fragment's
                            // onRequestPermissionsResult, which hands it to this handler to open
                            // the picker once permission is granted.
                            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), IMAGE_REQUEST_PERMISSION)
                        }
                    } else {
                        selectFromGallery()
                    }
                    items[item] == mContext.getString(R.string.camera_pick) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            selectFromCamera()
                        } else {
                            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), IMAGE_REQUEST_PERMISSION)
                        }
                    } else {
                        selectFromCamera()
                    } } }
                builder.show()
            } else {
                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.resources.getString(R.string.you_must_save_product_before_adding_images), Snackbar.LENGTH_SHORT).setBackgroundTint(Color.RED).show()
            }
        } else {
            Toast.makeText(mContext, R.string.please_login_first, Toast.LENGTH_LONG).show()
        }
    }

    private fun selectFromCamera() {
        // Without EXTRA_OUTPUT the camera app returns a small bitmap under the "data" extra, which
        // onActivityResult reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        fragment.startActivityForResult(intent, IMAGE_REQUEST_CAMERA)
    }

    private fun selectFromGallery() {
        // The picked image comes back as a content URI in data.data, which createBitmap resolves.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        fragment.startActivityForResult(Intent.createChooser(intent, "Select File"), IMAGE_REQUEST_GALLERY)
    }

    /**
     * Cancelled results and unknown request codes fall through and do nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == IMAGE_REQUEST_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                createBitmap(data)
            }
        } else {
            if (requestCode == IMAGE_REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
                // If the camera returns no extras nothing is uploaded and no message is shown.
                if(data.extras != null) {
                    uploadImage(data.extras!!.get("data") as Bitmap?)
                }
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first permission and result are read, because each request above asks for
        // exactly one permission. A denial leaves the dialog closed with no message.
        if (requestCode == IMAGE_REQUEST_PERMISSION && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            if (permissions[0] == Manifest.permission.CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectFromCamera()
            } else if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectFromGallery()
            }
        } else {
            // Any other request code equal to IMAGE_REQUEST_GALLERY opens the gallery again
            // regardless of the grant results.
            if (requestCode == IMAGE_REQUEST_GALLERY) {
                selectFromGallery()
            }
        }
    }

    /**
     * Looks up the MediaStore DATA column for the picked URI to get a file path, then decodes the
     * full file. Any exception, such as a missing column from getColumnIndexOrThrow, is printed
     * and swallowed, so the user sees nothing.
     */
    private fun createBitmap(data: Intent) {
        try {
            val mImageCaptureUri = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            if(mImageCaptureUri != null) {
                // loadInBackground runs the query on the calling thread here, not through a
                // LoaderManager.
                val cursor = CursorLoader(mContext, mImageCaptureUri, filePathColumn, null, null, null).loadInBackground()
                try {
                    val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
                    if (cursor != null) {
                        cursor.moveToFirst()
                        val filePath = cursor.getString(columnIndex)
                        val file = File(filePath)
                        val options = BitmapFactory.Options()
                        // decodeFile returns null for a file it cannot decode, and uploadImage
                        // reports that with a red snackbar.
                        uploadImage(BitmapFactory.decodeFile(file.absolutePath, options))
                    }
                } finally {
                    // Closed in finally so the cursor is released even when decoding throws.
                    cursor?.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUri(bitmap: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
        // Stores the bitmap in the shared image collection under the title "image" and parses the
        // returned string as a Uri.
        val path = MediaStore.Images.Media.insertImage(fragment.context?.contentResolver, bitmap, "image", null)
        return Uri.parse(path)
    }

    private fun uploadImage(bitmap: Bitmap?) {
        try {
            // Checked before the progress dialog appears, so this early return leaves no dialog to
            // dismiss.
            if (bitmap == null) {
                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.getString(R.string.error_please_try_again), Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
                return
            }
            // The progress dialog stays up until imageUploadCallback or postDataOnMainThread calls
            // dismiss.
            MyProgressDialog.getProgressDialog(mContext)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality is 60 out of 100. A null bitmap is turned away above.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val photoData = byteArray.toRequestBody("image/*".toMediaTypeOrNull())
            val photoBody: MultipartBody.Part = MultipartBody.Part.createFormData("image", "picture.jpg", photoData)

            // The product id is passed in two argument positions. The call returns at once, and
            // the result arrives in imageUploadCallback.
            MpApiClient.uploadSellerImages(PreferenceHelper.getCustomerID(mContext).toString(), (mContext as SellerAddNewProductActivity).productId ,PreferenceHelper.getSellerID(mContext).toString(), (mContext as SellerAddNewProductActivity).productId, photoBody, imageUploadCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Writes the multipart form fields and the image data of an upload request.
    private fun buildPart(dataOutputStream: DataOutputStream, fileData: ByteArray) {
        // Each field follows the same layout: "--" plus boundary and CRLF, a header line, an empty
        // line, the value, then CRLF.
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_customer\"$lineEnd")
        dataOutputStream.writeBytes(lineEnd)
        dataOutputStream.writeBytes(PreferenceHelper.getCustomerID(mContext).toString())
        dataOutputStream.writeBytes(lineEnd)

        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)

        dataOutputStream.writeBytes("Accept: text/plain,${"text/html"};$lineEnd")
        dataOutputStream.writeBytes(lineEnd)

        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_mp_product\"$lineEnd")
        dataOutputStream.writeBytes(lineEnd)
        dataOutputStream.writeBytes((mContext as SellerAddNewProductActivity).productId)
        dataOutputStream.writeBytes(lineEnd)

        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)

        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_seller\"$lineEnd")
        dataOutputStream.writeBytes(lineEnd)
        dataOutputStream.writeBytes(PreferenceHelper.getSellerID(mContext).toString())
        dataOutputStream.writeBytes(lineEnd)

        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)

        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_product\"$lineEnd")
        dataOutputStream.writeBytes(lineEnd)
        dataOutputStream.writeBytes((mContext as SellerAddNewProductActivity).productId)
        dataOutputStream.writeBytes(lineEnd)

        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"image\"; filename=\"picture.jpg\"$lineEnd")
        dataOutputStream.writeBytes(lineEnd)
        // Copies in chunks of at most 1 MiB. For 2,500,000 bytes the reads are 1,048,576,
        // 1,048,576 and 402,848. Then available() is 0, read asks for 0 bytes and returns 0, and
        // the loop ends. A ByteArrayInputStream fills every request, so writing bufferSize bytes
        // matches bytesRead. Empty data skips the loop and writes only the trailing CRLF.
        val fileInputStream = ByteArrayInputStream(fileData)
        var bytesAvailable = fileInputStream.available()
        var maxBufferSize = 1024 * 1024
        var bufferSize = min(bytesAvailable, maxBufferSize)
        val buffer = ByteArray(bufferSize)
        var bytesRead = fileInputStream.read(buffer, 0, bufferSize)
        while (bytesRead > 0) {
            dataOutputStream.write(buffer, 0, bufferSize)
            bytesAvailable = fileInputStream.available()
            maxBufferSize = 1024 * 1024
            bufferSize = min(bytesAvailable, maxBufferSize)
            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
        }
        dataOutputStream.writeBytes(lineEnd)
    }


    /**
     * Retrofit on Android calls these methods on the main thread. body() is null for non-2xx
     * responses, which are reported as an error.
     */
    private val imageUploadCallback = object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val responseBody = response.body()
            if (responseBody == null) {
                MyProgressDialog.dismiss()
                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.getString(R.string.error_please_try_again), Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
                return
            }
            // bytes() reads and closes the whole body. The String constructor uses the platform
            // charset, which is UTF-8 on Android.
            val byteArray: ByteArray = responseBody.bytes()
            val stringData: String = String(byteArray)
            val document = (mContext as SellerAddNewProductActivity).getDocument(stringData)
            // Shows the "message" element of the XML reply whatever the outcome it reports.
            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, (mContext as SellerAddNewProductActivity).getValueFromDocument(document,"message"), Snackbar.LENGTH_LONG).show()
            MyProgressDialog.dismiss()
            // The image list is fetched again after every non-null response.
            postDataOnMainThread()
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Shows the throwable's raw message first, then the general error snackbar. The try
            // block keeps a failure to show the snackbar from escaping.
            Toast.makeText(fragment.requireContext(),t.message,Toast.LENGTH_SHORT).show()
            try {
                MyProgressDialog.dismiss()
                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.getString(R.string.error_please_try_again), Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Reloads the product's images from the server and shows them in the list.
    fun postDataOnMainThread() {
        (mContext as Activity).runOnUiThread {
            // runOnUiThread runs the block at once when already on the main thread and posts it
            // otherwise.
            Log.d("TAG", "getFormData: ")
            val params = HashMap<String, String>()
            params["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
            params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
            params["id_customer"] = PreferenceHelper.getCustomerID(mContext).toString()
            params["action"] = "getimages"
            // The request is tagged with the handler's class name and delivers the raw response
            // text to the callback.
            VolleyRequest(mContext, javaClass.name).setURL(MpAPI.MANAGE_PRODUCT_IMAGES).setParams(params).setVolleyCallback { result ->
                Log.d("TAG", "postDataOnMainThread: result $result")
                val document: Document? = (mContext as SellerAddNewProductActivity).getDocument(result)
                val status = (mContext as SellerAddNewProductActivity).getValueFromDocument(document, "status")
                // Dismisses the dialog shown in uploadImage once the refresh answers.
                MyProgressDialog.dismiss()
                // A status of "0", or none (also when the answer is not XML), means the request
                // failed. Any other value is parsed as the image list.
                if (status == "0" || status.isEmpty()) {
                    val message = (mContext as SellerAddNewProductActivity).getValueFromDocument(document, "message")
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                } else {
                    // AnnotationStrategy lets Simple XML apply converter annotations declared on
                    // the SellerProductImages model.
                    val strategy: Strategy = AnnotationStrategy()
                    val sellerProductImages = Persister(strategy).read(SellerProductImages::class.java, result)
                    // The adapter is replaced on every reload instead of updated in place. A
                    // response without an image list shows an empty list.
                    mBinding.sellerProductImagesRv.adapter = SellerProductImagesRvAdapter(mContext, sellerProductImages.productImage ?: ArrayList(), (mContext as SellerAddNewProductActivity).productId)
                }
            }.callAPI()
        }
    }

}
