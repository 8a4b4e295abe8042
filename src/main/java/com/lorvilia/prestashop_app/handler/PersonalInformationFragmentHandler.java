/*
 * Runs a profile-editing screen through a data-binding object. It lets a logged-in user pick or
 * shoot a profile photo and upload it as a multipart POST, choose a birth date, show or hide the
 * password fields, and check and submit the edited fields as an XML body. The photo path runs
 * onClickAddProfileImage, then a permission check, then a picker or camera intent, then
 * onActivityResult, then createBitmap for gallery picks, then uploadImage, which calls buildPart.
 * The host activity must pass its onActivityResult and onRequestPermissionsResult calls on to this
 * handler. The save path runs onClickSaveChanges, which validates the fields into a map, then
 * connectToApi, which serializes that map and sends it. The birth-date fields set by the picker
 * are read again at save time, and the context is cast to UserDetailsActivity and BaseActivity, so
 * it must be an instance of both.
 */
package com.lorvilia.prestashop_app.handler;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.PersonalInfoEditBinding;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MultipartRequest;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Owns no views of its own: every visible effect goes through the binding's widgets, dialogs and
 * toasts on the supplied context.
 */
public class PersonalInformationFragmentHandler {

    /**
     * One request code serves both the gallery intent and the storage-permission request, so both
     * result callbacks route on this value.
     */
    private static final int RC_SAVE_PROFILE_PICTURE = 1;
    /**
     * One request code serves both the camera capture intent and the camera-permission request.
     */
    private static final int REQUEST_CAMERA = 4;

    private Context mContext;
    private String uploadURL;
    private PersonalInfoEditBinding binding;

    /**
     * Birth date from the picker, with month stored 1-based. yearOfBirth stays 0 until the picker
     * accepts a date, and onClickSaveChanges uses that 0 to decide whether to parse the text field
     * instead.
     */
    private int yearOfBirth;
    private int month;
    private int day;

    //Multi-part request data
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * The boundary is fixed once per handler from the millisecond clock, so every upload from this
     * instance reuses it. It must match mimeType and the delimiters that buildPart writes.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final String mimeType = "multipart/form-data;boundary=" + boundary;
    /**
     * Holds the body of the most recent upload and is replaced by the next one.
     */
    private byte[] multipartBody;

    public PersonalInformationFragmentHandler(Context mContext, PersonalInfoEditBinding binding, String uploadURL) {
        this.mContext = mContext;
        this.binding = binding;
        this.uploadURL = uploadURL;
    }

    public void onClickAddProfileImage()
    {
        // Social-login users get an early return with no dialog and no message. Other users must
        // be logged in to see the chooser.
        if (PreferenceHelper.getIsSocialLoggedInUser(mContext)){
            return;
        }
        if (PreferenceHelper.isLoggedIn(mContext))
        {
            final CharSequence[] items = { mContext.getString(R.string.choose_from_library),  mContext.getString(R.string.camera_pick)};
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(mContext.getString(R.string.add_profile_image));
            builder.setCancelable(true);
            // The tapped item is matched by its localized label, not by index, so the two label
            // strings must differ.
            builder.setItems(items, (dialog, item) -> {
                boolean result;
                if (items[item].equals(mContext.getString(R.string.choose_from_library))) {
                    // Runtime permission checks apply only from API 23; older devices open the
                    // picker at once. A denied check asks for permission under the same request
                    // code, and onRequestPermissionsResult then opens the picker once it is
                    // granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        if (result) {
                            selectFromGallery();
                        } else {
                            String arr[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            ((UserDetailsActivity) mContext).requestPermissions(arr, RC_SAVE_PROFILE_PICTURE);
                        }
                    } else {
                        selectFromGallery();
                    }
                } else if (items[item].equals(mContext.getString(R.string.camera_pick))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                        if (result) {
                            selectFromCamera();
                        } else {
                            String arr[] = {Manifest.permission.CAMERA};
                            ((UserDetailsActivity) mContext).requestPermissions(arr, REQUEST_CAMERA);//use 4
                        }
                    } else {
                        selectFromCamera();
                    }
                }
            });
            builder.show();
        }
        else {
            Toast.makeText(mContext, R.string.please_login_first, Toast.LENGTH_LONG).show();
        }
    }

    private void selectFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ((UserDetailsActivity) mContext).startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void selectFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((UserDetailsActivity) mContext).startActivityForResult(Intent.createChooser(intent, "Select File"), RC_SAVE_PROFILE_PICTURE);
    }

    /**
     * Gallery results pass the whole intent to createBitmap. Camera results read the bitmap
     * carried in the "data" extra, because the capture intent is started without an output URI.
     * Cancelled results are ignored.
     */
    public void onActivityResult(int requestCode, int result, Intent data)
    {
        if (requestCode == RC_SAVE_PROFILE_PICTURE) {
            if (result == Activity.RESULT_OK) {
                createBitmap(data);
            }
        } else if (requestCode == REQUEST_CAMERA && result == Activity.RESULT_OK && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            uploadImage(photo);
        }

    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // The camera branch checks both the permission name and the grant. The gallery branch
        // checks only the first grant result.
        if (requestCode == REQUEST_CAMERA) {
            // Results may be empty if the permission request was interrupted
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectFromCamera();
            }
        } else if (requestCode == RC_SAVE_PROFILE_PICTURE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectFromGallery();
            }
        }
    }

    /**
     * Turns the picked content URI into a file path through the media store's DATA column. It then
     * decodes that file at full size with default options and uploads it. Any exception is printed
     * and ends the method with no upload.
     */
    private void createBitmap(Intent data) {
        try {
            Uri uri = data.getData();
            String[] columns = {MediaStore.Images.Media.DATA};
            if (uri != null) {
                CursorLoader cursorLoader = new CursorLoader(mContext, uri, columns, null, null, null);
                // loadInBackground runs the query on the calling thread, so the lookup blocks
                // until the cursor returns.
                Cursor cursor = cursorLoader.loadInBackground();
                int column_index_data;
                if (cursor != null) {
                    column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                } else {
                    column_index_data = 0;
                }
                if (cursor != null) {
                    // On an empty cursor, getString throws, and the outer catch ends the method
                    // without uploading.
                    cursor.moveToFirst();
                    String path = cursor.getString(column_index_data);
                    cursor.close();
                    File pictureFile = new File(path);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath(), options);
                    uploadImage(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog first; each response branch and the error listener dismiss it. The
     * bitmap is compressed to JPEG at quality 60 of 100. A null bitmap yields an empty file part,
     * not an abort.
     */
    private void uploadImage(Bitmap bitmap) {
        try {
            MyProgressDialog.getProgressDialog(mContext);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            }
            byte[] data = bos.toByteArray();
            ByteArrayOutputStream bos1 = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos1);
            try {
                buildPart(dos, data);
                // The closing delimiter is the boundary with two hyphens on each side, then CRLF.
                // It must come after the last part.
                dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                multipartBody = bos1.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String url = Uri.decode(uploadURL);
            // The response bytes are decoded with the platform default charset and parsed into XML
            // by the activity. Status "1" means success. Status "0" shows the server's message
            // when it is present and non-empty, otherwise a generic retry text. Any other status,
            // or a body that does not parse, shows the generic retry toast.
            MultipartRequest multiPartRequest = new MultipartRequest(url, null, mimeType, multipartBody, response -> {
                String responseString = new String(response.data);
                Log.d("TEST", "uploadImage: " + responseString);
                BaseActivity baseActivity = (BaseActivity) mContext;
                org.w3c.dom.Document document = baseActivity.getDocument(responseString);
                if (document!=null) {
                    if (baseActivity.getValueFromDocument(document, "status").equals("1")) {
                        String picLink = baseActivity.getValueFromDocument(document, "file_name");
                        // Sets the image from the returned file_name, stores that link in
                        // preferences, then reloadProfileImage loads it again from preferences.
                        // The same link is applied twice.
                        CustomBindingAttributes.setImageUrl(binding.profileImage, baseActivity.getValueFromDocument(document, "file_name"), null, ContextCompat.getDrawable(mContext, R.drawable.ic_vector_profile_accent_color));
                        MyProgressDialog.dismiss();
                        PreferenceHelper.setCustomerProfileLink(mContext, picLink);
                        reloadProfileImage();
                        Toast.makeText(mContext, mContext.getString(R.string.refreshing_profile_image), Toast.LENGTH_SHORT).show();
                    } else if (baseActivity.getValueFromDocument(document, "status").equals("0")) {
                        MyProgressDialog.dismiss();
                        String reason = mContext.getResources().getString(R.string.error_please_try_again);
                        if (baseActivity.getValueFromDocument(document, "message") != null && !baseActivity.getValueFromDocument(document, "message").isEmpty()) {
                            reason = baseActivity.getValueFromDocument(document, "message");
                        }
                        Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
                    } else {
                        MyProgressDialog.dismiss();
                        Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    MyProgressDialog.dismiss();
                    Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                //If an error occurs then this method will be called with the error object
                try {
                    // The network error path only dismisses the dialog and shows a retry toast.
                    // Nothing else is changed.
                    MyProgressDialog.dismiss();
                    Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            //Adding the request to the queue
            MySingleton.getInstance(mContext).addToRequestQueue(multiPartRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the profile image from the link stored in preferences, with the vector profile
     * drawable as the fallback.
     */
    private void reloadProfileImage() {
        CustomBindingAttributes.setImageUrl(binding.profileImage, PreferenceHelper.getCustomerProfileLink(mContext), null, ContextCompat.getDrawable(mContext, R.drawable.ic_vector_profile_accent_color));
    }

    /**
     * Writes two form parts. Each opens with "--boundary" and CRLF, a Content-Disposition line, a
     * blank line, the content and a trailing CRLF. The first part is the text field id_customer;
     * for customer id 42 its content line is just "42". The second is the file field "profile"
     * named picture.jpg, sent without a Content-Type header. writeBytes keeps only the low byte of
     * each character.
     */
    private void buildPart(DataOutputStream dataOutputStream, byte[] data) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_customer\"" + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        dataOutputStream.writeBytes(String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        dataOutputStream.writeBytes(lineEnd);
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"profile\"; filename=\"picture.jpg\"" + lineEnd);
        dataOutputStream.writeBytes(lineEnd);

        ByteArrayInputStream fileInputStream = new ByteArrayInputStream(data);
        int bytesAvailable = fileInputStream.available();
        // Copies the JPEG in chunks of at most 1 MiB. A 2,500,000-byte image is written as
        // 1,048,576, then 1,048,576, then 402,848 bytes. From a ByteArrayInputStream, each read
        // fills the requested length, so writing bufferSize matches bytesRead. Empty data gives no
        // positive read, and the loop is skipped.
        int maxBufferSize = 1024 * 1024;
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0) {
            dataOutputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }

        dataOutputStream.writeBytes(lineEnd);
    }

    public void onClickDOBField()
    {
        // TYPE_NULL stops the soft keyboard from opening, so the dialog is the only way to enter a
        // date.
        binding.dob.setInputType(InputType.TYPE_NULL);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // calendar instance
        final Calendar calendar = Calendar.getInstance();
        // date picker dialog
        DatePickerDialog datePickerDialog= new DatePickerDialog(mContext,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker opens on today. A chosen month index of 0 is stored as month 1,
                    // and the text shows a zero-padded yyyy-MM-dd string. The US locale keeps the
                    // digits in ASCII.
                    Calendar dateSelected = Calendar.getInstance();
                    dateSelected.set(year, monthOfYear, dayOfMonth);
                    Calendar cal = Calendar.getInstance();
                    // dateSelected keeps the current time of day and is created before cal, so
                    // choosing today is never "after" now and is accepted. Only later calendar
                    // days are rejected; they clear the field and show a toast.
                    if (!dateSelected.getTime().after(cal.getTime())){
                        yearOfBirth = year;
                        month = monthOfYear + 1;
                        day = dayOfMonth;
                        String date = simpleDateFormat.format(dateSelected.getTime());
                        binding.dob.setText(date);
                    }
                    else {
                        binding.dob.setText("");
                        Toast.makeText(mContext, R.string.please_enter_valid_dob, Toast.LENGTH_LONG).show();
                    }

                }, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        // The neutral button clears only the text, not the stored year. onClickSaveChanges sends
        // no date keys when the text is empty, so the old value is not used.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, mContext.getString(R.string.delete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.dob.setText("");
                    }
                });
        datePickerDialog.show();
    }

    /**
     * Switches all three password fields together between plain-text and masked input. Each state
     * combines the text class with a password variation.
     */
    public void onTogglePasswordVisibility(CompoundButton topCompoundButton, boolean isChecked)
    {
        if(isChecked)
        {
            binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.confirmPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        else
        {
            binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.confirmPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Checks every field even after an earlier failure, so all errors show at once. First name,
     * last name, email and current password are required; passwords must be at least 5 characters
     * after trimming. New and confirm passwords are optional but follow the same length rule.
     * id_customer, id_gender, newsletter and optin are always sent, with gender falling back to
     * "0" and the flags as "1" or "0". The dialog shown here is dismissed on each local failure;
     * otherwise connectToApi's callback dismisses it.
     */
    public void onClickSaveChanges() {
        boolean isAllRequiredFieldsFilled = true;
        MyProgressDialog.getProgressDialog(mContext);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));

        int selectId = binding.radiogroup.getCheckedRadioButtonId();
        if(selectId!=-1) {
            // The gender value is the tag of the checked radio button, so every button in the
            // group needs a tag.
            hashMap.put("id_gender", ((RadioButton) binding.radiogroup.findViewById(selectId)).getTag().toString().trim());
        }else{
            hashMap.put("id_gender", "0");
        }
        String firstName = binding.fname.getText().toString().trim();
        // matches("") is true only for the empty string, after trim has removed surrounding
        // whitespace.
        if(firstName.matches(""))
        {
            isAllRequiredFieldsFilled = false;
            binding.fname.setError(mContext.getString(R.string.required_field));
        }
        else
        {
            if (Validation.isValidName(firstName))
            {
                binding.fname.setError(null);
                hashMap.put("firstname", firstName);
            }
            else
            {
                isAllRequiredFieldsFilled = false;
                binding.fname.setError(mContext.getString(R.string.enter_valid_name));
            }
        }

        String lastName = binding.lname.getText().toString().trim();
        if(lastName.matches(""))
        {
            isAllRequiredFieldsFilled = false;
            binding.lname.setError(mContext.getString(R.string.required_field));
        }
        else{
            if (Validation.isValidName(lastName))
            {
                binding.lname.setError(null);
                hashMap.put("lastname", lastName);
            }
            else
            {
                isAllRequiredFieldsFilled = false;
                binding.lname.setError(mContext.getString(R.string.enter_valid_name));
            }
        }

        String email = binding.email.getText().toString().trim();
        if(email.matches(""))
        {
            isAllRequiredFieldsFilled = false;
            binding.email.setError(mContext.getString(R.string.required_field));
        }
        else
        {
            if (Validation.IsValidEmail(email))
            {
                binding.email.setError(null);
                hashMap.put("email", email);
            }
            else
            {
                isAllRequiredFieldsFilled = false;
                binding.email.setError(mContext.getString(R.string.enter_valid_email));
            }
        }

        String password = binding.password.getText().toString().trim();
        if(password.matches(""))
        {
            isAllRequiredFieldsFilled = false;
            binding.password.setError(mContext.getString(R.string.required_field));
        }
        else
        {
            if (password.length()<5)
            {
                isAllRequiredFieldsFilled = false;
                binding.password.setError(mContext.getString(R.string.password)+ " "+ mContext.getString(R.string.alert_password_length));
            }
            else
            {
                binding.password.setError(null);
                hashMap.put("passwd", password);
            }
        }

        String date = binding.dob.getText().toString().trim();
        if(!date.isEmpty())
        {
            // A year of 0 means the picker was not used in this instance, so text already in the
            // field is parsed as yyyy-MM-dd. A month field of 07 becomes Calendar month 6 and is
            // sent as "7". If parsing fails, the date keys are left out and the save still goes
            // ahead.
            if (yearOfBirth ==0)
            {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(date));
                    hashMap.put("years", String.valueOf(cal.get(Calendar.YEAR)));
                    hashMap.put("months", String.valueOf(cal.get(Calendar.MONTH) + 1));
                    hashMap.put("days", String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                hashMap.put("years", String.valueOf(yearOfBirth));
                hashMap.put("months", String.valueOf(month));
                hashMap.put("days", String.valueOf(day));
            }
        }

        String newPassword = binding.newPassword.getText().toString().trim();
        if(!newPassword.isEmpty())
        {
            if (newPassword.length() < 5) {
                isAllRequiredFieldsFilled = false;
                binding.newPassword.setError(mContext.getString(R.string.password)+ " "+ mContext.getString(R.string.alert_password_length));
            } else {
                binding.newPassword.setError(null);
                hashMap.put("new_passwd", newPassword);
            }
        }

        String pwd_confirm = binding.confirmPswd.getText().toString().trim();
        if(!pwd_confirm.isEmpty())
        {
            if (pwd_confirm.length() < 5) {
                isAllRequiredFieldsFilled = false;
                binding.confirmPswd.setError(mContext.getString(R.string.password)+ " "+ mContext.getString(R.string.alert_password_length));
            } else {
                binding.confirmPswd.setError(null);
                hashMap.put("confirm_passwd", pwd_confirm);
            }
        }

        // The consent check blocks the save only while the box is visible; a hidden box is
        // ignored.
        if(!binding.consentBox.isChecked() && binding.consentBox.getVisibility() == View.VISIBLE)
        {
            Toast.makeText(mContext, mContext.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further), Toast.LENGTH_SHORT).show();
            isAllRequiredFieldsFilled = false;
        }

        if(binding.newsletter.isChecked()){
            hashMap.put("newsletter", "1");
        } else {
            hashMap.put("newsletter", "0");
        }

        if(binding.optin.isChecked()){
            hashMap.put("optin", "1");
        } else {
            hashMap.put("optin", "0");
        }

        if (isAllRequiredFieldsFilled)
        {
            // A non-empty new password must equal the confirmation exactly. An empty new password
            // submits even when a confirmation was typed.
            if (newPassword.equals("") || newPassword.equals(pwd_confirm))
            {
                connectToApi(hashMap);
            }
            else
            {
                MyProgressDialog.dismiss();
                Toast.makeText(mContext, mContext.getString(R.string.password_confirmation), Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            MyProgressDialog.dismiss();
        }
    }

    /**
     * Builds a DOM with a namespaced root "prestashop", one "savecustomer" child, and one element
     * per map entry holding the value as text. For {"firstname":"Ann"} that gives a firstname
     * element containing Ann inside savecustomer. HashMap iteration sets the element order, so the
     * order is unspecified. Keys become element names, so each must be a valid XML name.
     */
    private void connectToApi(HashMap<String, String> hashMap)
    {
        try {
            DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
            dbfac.setNamespaceAware(true);
            DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
            Document doc = docBuilder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);

            // Create Parent node
            Element rootElement = doc.getDocumentElement();
            Element workingID = doc.createElement("savecustomer");
            rootElement.appendChild(workingID);

            // Create child by appending it to parent ( workingID).
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                Element child = doc.createElement(entry.getKey());
                child.appendChild(doc.createTextNode(entry.getValue()));
                workingID.appendChild(child);
            }

            TransformerFactory transfac = TransformerFactory.newInstance();
            Transformer trans = transfac.newTransformer();
            // The text is serialized without an XML declaration and with indentation before it is
            // sent as the POST body.
            trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            trans.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            trans.transform(source, result);
            String xmlBody = sw.toString();

            // The request is tagged with this class's name and POSTed to the create-customer
            // endpoint with the XML string as its body.
            VolleyRequest request=new VolleyRequest(mContext,getClass().getName());
            request.setMethod(VolleyRequest.POST)
                    .setURL(API.POST_CREATE_CUSTOMER)
                    .setBody(xmlBody)
                    .setVolleyCallback(response -> {
                        // Any stored admin id is cleared on every successful response, before the
                        // reply is parsed.
                        if (!PreferenceHelper.getAdminId(mContext).isEmpty()){
                            PreferenceHelper.setAdminId(mContext, "");
                        }
                        // Getting Document on basis of response
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        Document document = baseActivity.getDocument(response);
                        if (document!=null) {
                            // getting data from document
                            if (baseActivity.getValueFromDocument(document, "status").equals("1")) {
                                // On status 1, the stored email and names are replaced with the
                                // submitted values. The options menu is then rebuilt and the
                                // activity finishes. On any other status, the server's message is
                                // shown as the toast text.
                                PreferenceHelper.setEmail(mContext, hashMap.get("email"));
                                PreferenceHelper.setFirstName(mContext, hashMap.get("firstname"));
                                PreferenceHelper.setLastName(mContext, hashMap.get("lastname"));
                                MyProgressDialog.dismiss();
                                baseActivity.invalidateOptionsMenu();
                                Toast.makeText(mContext, mContext.getString(R.string.info_updated), Toast.LENGTH_LONG).show();
                                baseActivity.finish();
                            } else {
                                String reason = baseActivity.getValueFromDocument(document, "message");
                                Toast.makeText(mContext, reason, Toast.LENGTH_LONG).show();
                                MyProgressDialog.dismiss();
                            }
                        } else {
                            MyProgressDialog.dismiss();
                            Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }).callAPI();

        }catch (Exception ex){
            // An exception while building or sending the XML is only printed, and no request goes
            // out.
            ex.printStackTrace();
        }
    }


}
