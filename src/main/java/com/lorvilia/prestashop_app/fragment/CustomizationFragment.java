/*
 * Builds a product-customization form from an XML description of customizable fields, lets the
 * user fill in text boxes and pick images from the device, then posts everything as one multipart
 * request to the controller URL passed in the arguments. onViewCreated reads the arguments and
 * wires the save button, extractData parses the XML into the texts and pictures lists, and
 * loadMainUI builds one row per field, tagging each input with the field id. A picked image is
 * stored in files_uploaded under that same id, which also serves as the activity and permission
 * request code. The save handler fills textBox_values and starts UploadData, which sends both
 * maps. A reply with status 1 sets the static customisationAdded flag and, if no cart was stored
 * yet, stores the returned cart and guest ids.
 */
package com.lorvilia.prestashop_app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.CustomizedFields;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomizationFragment extends BaseFragment {

    Context mContext;
    String product_id;
    /**
     * Field definitions split by their type flag; extractData fills them, and both the row builder
     * and the save check walk them in this order.
     */
    List<CustomizedFields> texts;
    List<CustomizedFields> pictures;
    LinearLayout picture_layout;
    LinearLayout text_layout;
    LinearLayout customized_text, customized_picture;
    String controller_url;
    TextView desc_pic;
    /**
     * Chosen image per picture field id. An entry is added or replaced on each successful pick,
     * and nothing in this class removes one, so a field keeps its last image.
     */
    HashMap<Integer, Uri> files_uploaded;
    /**
     * Text values keyed as "textField" plus the field id. The map is rebuilt from the edit boxes
     * on every save click, so only trimmed, non-blank entries are sent.
     */
    HashMap<String, String> textBox_values;
    /**
     * Static, so it is shared across instances and outlives this fragment. It is set to true only
     * on a reply with status "1" and is never reset in this class.
     */
    public static Boolean customisationAdded = false;

    /**
     * The collections start empty here; extractData, the pick callback and the save handler fill
     * them later.
     */
    public CustomizationFragment() {
        texts = new ArrayList<CustomizedFields>();
        pictures = new ArrayList<CustomizedFields>();
        files_uploaded = new HashMap<>();
        textBox_values = new HashMap<>();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customization_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        // Without arguments nothing is bound: the layouts stay unset, the save button gets no
        // listener and no fields are parsed.
        if (bundle != null){
            String data = bundle.getString("data");
            product_id = bundle.getString("id");
            controller_url = bundle.getString("controller_url");
            picture_layout = view.findViewById(R.id.picture_layout);
            text_layout = view.findViewById(R.id.text_layout);
            customized_picture = view.findViewById(R.id.customize_picture);
            customized_text = view.findViewById(R.id.customize_text);
            desc_pic = view.findViewById(R.id.desc_pic);


            Button uploadButton = view.findViewById(R.id.save_customization);
            uploadButton.setOnClickListener(v -> {
                // The progress dialog appears before validation, so every path below must either
                // start UploadData, whose onPostExecute dismisses it, or dismiss it directly.
                MyProgressDialog.getProgressDialog(mContext);
                Boolean canUpload = true;
                // check pictures restrictions first;
                for (int i = 0; i < pictures.size(); i++) {
                    if (pictures.get(i).isRequired()) {
                        if (files_uploaded.get(pictures.get(i).getId()) == null) {
                            EditText pic = customized_picture.findViewWithTag(pictures.get(i).getId());
                            pic.setError(getString(R.string.required_field));
                            canUpload = false;
                        } else {
                            EditText pic = customized_picture.findViewWithTag(pictures.get(i).getId());
                            pic.setError(null);
                        }
                    }
                }

                // Cleared before collecting so that a box emptied since the last click does not
                // keep sending its old text.
                textBox_values.clear();

                for (int i = 0; i < texts.size(); i++) {
                    EditText textBox = customized_text.findViewWithTag(texts.get(i).getId());
                    String text = textBox.getText().toString().trim();

                    // Text that trims to nothing counts as missing: "   " becomes "", is not
                    // stored, and blocks the upload if the field is required.
                    if (!text.equals("")) {
                        textBox_values.put("textField" + texts.get(i).getId(), text);
                    } else {
                        if (texts.get(i).isRequired()){
                            EditText editText = customized_text.findViewWithTag(texts.get(i).getId());
                            editText.setError(getString(R.string.required_field));
                            canUpload = false;
                        }
                    }
                }

                // Even with no required fields, a save with no text and no image is refused.
                // canUpload may already be false at this point; the toast is shown in addition.
                if (textBox_values.size() == 0 && files_uploaded.size() == 0){
                    Toast.makeText(mContext, R.string.please_add_data_before_saving, Toast.LENGTH_LONG).show();
                    canUpload = false;
                }

                if (canUpload){
                    new UploadData().execute();
                }else{
                    MyProgressDialog.dismiss();
                }
            });

            // Parsed after the listener is attached; the listener only reads the lists that this
            // call fills.
            extractData(data);
        }

    }

    /**
     * Expects a customizable_field element that contains fields entries, each with name,
     * id_customization_field, required and type children; required and type count as true only for
     * the literal "1". Any failure, such as a missing element or a non-numeric id, is caught and
     * printed. The lists are then left cleared or partly filled, and no rows are built.
     */
    public void extractData(String data) {

        try {
            Document doc = getDocument(data);
            Element root = (Element) doc.getElementsByTagName("customizable_field").item(0);
            NodeList list = root.getElementsByTagName("fields");
            texts.clear();
            pictures.clear();

            for (int i = 0; i < list.getLength(); i++) {

                Element item = (Element) list.item(i);

                CustomizedFields field = new CustomizedFields(item.getElementsByTagName("name").item(0).getTextContent(),
                        Integer.valueOf(item.getElementsByTagName("id_customization_field").item(0).getTextContent()),
                        item.getElementsByTagName("required").item(0).getTextContent().equals("1"),
                        item.getElementsByTagName("type").item(0).getTextContent().equals("1")
                );

                // Type "1" marks a text field; any other type is treated as a picture.
                if (field.isText()) {

                    // The asterisk is added to the stored name itself, so every later getName call
                    // returns it too.
                    if(field.isRequired())
                        field.setName(field.getName() + " *");

                    texts.add(field);
                } else {

                    // An unnamed picture field gets a generic label before the asterisk is added,
                    // so a required unnamed field shows that label followed by " *".
                    if (field.getName().equals("")) {
                        field.setName(getString(R.string.upload_picture_from_device));
                    }
                    if(field.isRequired())
                        field.setName(field.getName() + " *");

                    pictures.add(field);
                }
            }

            // Runs inside the same try, so a failure while building the rows is swallowed by the
            // catch below.
            loadMainUI();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends one row per field to customized_picture and customized_text without removing
     * existing children, so it expects to run once per view.
     */
    public void loadMainUI() {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels, rounded to the nearest integer: at density 2.0 this is (int)
        // 20.5 = 20 px.
        final int padding = (int) (10 * scale + 0.5f);
        if (pictures.size() > 0) {
            picture_layout.setVisibility(View.VISIBLE);
            desc_pic.setVisibility(View.VISIBLE);
            for (int i = 0; i < pictures.size(); i++) {
                final CustomizedFields pictureField = pictures.get(i);
                LinearLayout mainPicLayout = new LinearLayout(mContext);
                mainPicLayout.setOrientation(LinearLayout.VERTICAL);

                TextView picTxt = new TextView(mContext);
                picTxt.setTypeface(null, Typeface.BOLD);
                picTxt.setText(pictureField.getName());
                mainPicLayout.addView(picTxt);

                LinearLayout pictureLayout = new LinearLayout(mContext);
                pictureLayout.setOrientation(LinearLayout.HORIZONTAL);
                pictureLayout.setPadding(0, 8, 0, 8);

                // A non-focusable EditText shows the chosen file name. It is an EditText so that
                // validation can call setError on it, and tapping it opens the picker just as the
                // button does.
                EditText text = new EditText(mContext);
                text.setFocusable(false);
                text.setClickable(true);
                text.setOnClickListener(v -> getImageFile(pictureField));

                text.setPadding(padding, padding, padding, padding);

                if (pictureField.isRequired()) {
                    text.setBackgroundResource(R.drawable.edittext_required);
                } else {
                    text.setBackgroundResource(R.drawable.rect_stroke_grey);
                }
                text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                // The Integer field id is the key that validation and onActivityResult use to find
                // this box again through findViewWithTag.
                text.setTag(pictureField.getId());
                pictureLayout.addView(text);

                Button uploadButton = new Button(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(10, 0, 0, 0);
                uploadButton.setLayoutParams(params);
                uploadButton.setText(R.string.upload);
                uploadButton.setTextColor(Color.WHITE);
                uploadButton.setBackgroundResource(R.color.accent_color);
                uploadButton.setPadding(5, 0, 5, 0);
                uploadButton.setOnClickListener(v -> getImageFile(pictureField));
                pictureLayout.addView(uploadButton);

                mainPicLayout.addView(pictureLayout);
                customized_picture.addView(mainPicLayout);
            }
        } else {
            picture_layout.setVisibility(View.GONE);
            desc_pic.setVisibility(View.GONE);
        }

        if (texts.size() > 0) {
            text_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < texts.size(); i++) {
                LinearLayout mainLayoutText = new LinearLayout(mContext);
                mainLayoutText.setOrientation(LinearLayout.VERTICAL);

                TextView description = new TextView(mContext);
                description.setTypeface(null, Typeface.BOLD);
                description.setText(texts.get(i).getName());
                description.setPadding(0, 8, 0, 8);
                mainLayoutText.addView(description);

                EditText editText = new EditText(mContext);

                editText.setPadding(padding, padding, padding, padding);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                if (texts.get(i).isRequired()) {
                    editText.setBackgroundResource(R.drawable.edittext_required);
                } else {
                    editText.setBackgroundResource(R.drawable.rect_stroke_grey);
                }
                // Tagged with the field id so the save handler can read the box back and build its
                // "textField" key.
                editText.setTag(texts.get(i).getId());
                mainLayoutText.addView(editText);

                customized_text.addView(mainLayoutText);
            }
        } else {
            text_layout.setVisibility(View.GONE);
        }


    }


    /**
     * The field id is used as the request code for both the permission request and the picker, so
     * whichever callback fires knows which row to update.
     */
    private void getImageFile(CustomizedFields field) {

        // Below API 23 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // If the permission is missing, the picker opens later from
                // onRequestPermissionsResult under the same code.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, field.getId());
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, field.getId());
            }

        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, field.getId());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves earlier selections untouched.
        if (resultCode == Activity.RESULT_OK) {

            Uri selectedImage = data.getData();
            // The picked content URI is resolved to a file-system path through the DATA column.
            // UploadData later opens that path, not the URI, with FileInputStream.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            CursorLoader cursorLoader = new CursorLoader(mContext, selectedImage, filePathColumn, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();

            if (cursor.moveToFirst()) {

                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(columnIndex);
                // A null path leaves the field unchanged and adds no entry.
                if (path != null) {
                    // The file is stored under requestCode, which is the field id, replacing any
                    // earlier image for that field. The box shows only the last path segment, so
                    // /sdcard/DCIM/a.jpg appears as a.jpg.
                    Uri file = Uri.parse(path);

                    EditText view = customized_picture.findViewWithTag(requestCode);
                    view.setText(file.getLastPathSegment());

                    files_uploaded.put(requestCode, file);

                    EditText pic = customized_picture.findViewWithTag(requestCode);
                    pic.setError(null);
                }
            }

            cursor.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked because only one permission was requested. A denial
        // does nothing, and the user can tap again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, requestCode);

        }
    }

    /**
     * Runs the POST off the main thread. It returns the response body, or null for a non-200
     * status or any exception; onPostExecute then reports the result on the main thread.
     */
    public class UploadData extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... data) {

            FileInputStream fileInputStream = null;
            InputStream inputStream;
            DataOutputStream dataOutputStream;
            String data_uploaded = null;
            // Each part is "--" + boundary + CRLF, then a Content-Disposition header, a blank
            // line, the value and a CRLF. The body ends with "--" + boundary + "--".
            String boundary = "*****";
            String lineEnd = "\r\n";
            String twoHyphens = "--";

            try {
                URL url = new URL(controller_url);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Content-Type",
                        "multipart/form-data;boundary=" + boundary);
                // Opening the output stream connects, so every request property must be set before
                // this line.
                dataOutputStream = new DataOutputStream(conn.getOutputStream());

                // Upload POST Data
                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_product\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);
                dataOutputStream.writeBytes(product_id);
                dataOutputStream.writeBytes(lineEnd);

                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_lang\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);
                dataOutputStream.writeBytes(PreferenceHelper.getLanguageSelected(mContext));
                dataOutputStream.writeBytes(lineEnd);

                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_cart\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);
                // A stored id of 0 means none yet, so the part is sent with an empty value instead
                // of "0".
                if(PreferenceHelper.getCartID(mContext) != 0){
                    dataOutputStream.writeBytes(String.valueOf(PreferenceHelper.getCartID(mContext)));
                }else{
                    dataOutputStream.writeBytes("");
                }
                dataOutputStream.writeBytes(lineEnd);

                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"id_customer\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);
                if(PreferenceHelper.getCustomerID(mContext) != 0){
                    dataOutputStream.writeBytes(String.valueOf(PreferenceHelper.getCustomerID(mContext)));
                }else{
                    dataOutputStream.writeBytes("");
                }
                dataOutputStream.writeBytes(lineEnd);

                // Names come from the save handler, for example textField12. Values are written as
                // UTF-8 bytes, while headers and ids go through writeBytes, which keeps only the
                // low byte of each char.
                if (textBox_values.size() > 0){
                    String key, value;
                    for (Map.Entry<String, String> text : textBox_values.entrySet()){
                        key = text.getKey();
                        value = text.getValue();
                        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\""+ key + "\"" + lineEnd);
                        dataOutputStream.writeBytes(lineEnd);
                        dataOutputStream.write(value.getBytes("UTF-8"));
                        dataOutputStream.writeBytes(lineEnd);

                    }
                }

                // Each image part is named "file" plus the field id, for example file7, with the
                // file's last path segment as its filename.
                if (files_uploaded.size() > 0){
                    for (Map.Entry<Integer, Uri> file : files_uploaded.entrySet()){
                        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file"+ file.getKey() + "\";filename=\"" + file.getValue().getLastPathSegment() + "\"" + lineEnd);
                        dataOutputStream.writeBytes(lineEnd);
                        fileInputStream = new FileInputStream(file.getValue().getPath());
                        // Copies the file in chunks of at most 1 MiB, each sized from available().
                        // The loop stops when a read returns 0 or -1.
                        int bytesAvailable = fileInputStream.available();
                        int maxBufferSize = 1024 * 1024;
                        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                        byte[] buffer = new byte[bufferSize];
                        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        while (bytesRead > 0) {
                            dataOutputStream.write(buffer, 0, bytesRead);
                            bytesAvailable = fileInputStream.available();
                            bufferSize = Math.min(bytesAvailable, maxBufferSize);
                            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        }
                        fileInputStream.close();
                        dataOutputStream.writeBytes(lineEnd);
                    }
                }
                // closing delimiter ends the whole multipart body
                dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                // Only a 200 reply is read. Its lines are joined without separators into one
                // string.
                if (conn.getResponseCode() == 200){
                    StringBuilder sb = new StringBuilder();
                    inputStream = new BufferedInputStream(conn.getInputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String inputStr;
                    while ((inputStr = bufferedReader.readLine()) != null)
                        sb.append(inputStr);
                    data_uploaded = sb.toString();
                }

                if (fileInputStream != null)
                    fileInputStream.close();

                dataOutputStream.flush();
                dataOutputStream.close();
                // With any status other than 200, data_uploaded stays null and the method falls
                // through to return null.
                if (data_uploaded != null){
                    return data_uploaded;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the last file stream if an exception left it open.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the dialog shown by the save click, whatever the outcome.
            MyProgressDialog.dismiss();
            if (result != null) {
                Document doc = getDocument(result);
                if (doc != null) {
                    String status = getValueFromDocument(doc, "status");
                    String message = getValueFromDocument(doc, "message");
                    Log.d("TAG", "onPostExecute: "+result);

                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

                    // Status "1" means success; the static flag is raised so code outside this
                    // fragment can read it.
                    if(status.equals("1")) {
                        customisationAdded = true;
                        Log.d("TAG", "onPostExecute: "+customisationAdded);
                    }
                    // If no cart was stored before, the reply's id_cart and id_guest are saved so
                    // later requests reuse this cart.
                    if(status.equals("1") && PreferenceHelper.getCartID(mContext) == 0){

                        int cartId = Integer.valueOf(getValueFromDocument(doc, "id_cart"));
                        String guestId = getValueFromDocument(doc, "id_guest");

                        PreferenceHelper.setCartID(mContext, cartId);
                        PreferenceHelper.setGuestID(mContext, guestId);
                    }

                }
            }else{
                Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show();
            }

        }
    }
}
