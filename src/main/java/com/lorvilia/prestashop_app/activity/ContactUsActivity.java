package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.ActivityContactUsBinding;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Contact form: the shop's contacts are the subjects; e-mail and message go to CONTACT_US.
 */
public class ContactUsActivity extends BaseActivity {
    ActivityContactUsBinding binding;
    List<String> contactIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        setSupportActionBar(binding.toolbar);
        setActionBar(getSupportActionBar(), R.string.contact_us);
        binding.sendButton.setOnClickListener(v -> send());
        new VolleyRequest(this, getClass().getName())
                .setURL(API.CONTACT_US)
                .setVolleyCallback(response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    Document document = getDocument(response);
                    if (document == null) {
                        return;
                    }
                    binding.emailId.setText(getValueFromDocument(document, "email"));
                    List<String> names = new ArrayList<>();
                    NodeList contacts = document.getElementsByTagName("contact");
                    for (int i = 0; i < contacts.getLength(); i++) {
                        Element contact = (Element) contacts.item(i);
                        contactIds.add(contact.getElementsByTagName("id_contact").item(0).getTextContent());
                        names.add(contact.getElementsByTagName("name").item(0).getTextContent());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.subject.setAdapter(adapter);
                }).callAPI();
    }

    private void send() {
        String email = binding.emailId.getText().toString().trim();
        String message = binding.message.getText().toString().trim();
        int flag = 1;
        if (!Validation.IsValidEmail(email)) {
            binding.emailId.setError(getString(R.string.enter_valid_email));
            flag = 0;
        }
        if (message.isEmpty()) {
            binding.message.setError(getString(R.string.required_field));
            flag = 0;
        }
        if (flag == 0 || contactIds.isEmpty()) {
            return;
        }
        MyProgressDialog.getProgressDialog(this);
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement("prestashop");
            document.appendChild(root);
            Element contactUs = document.createElement("contactus");
            root.appendChild(contactUs);
            String[][] values = {{"email", email}, {"id_contact", contactIds.get(binding.subject.getSelectedItemPosition())}, {"message", message}};
            for (String[] value : values) {
                Element element = document.createElement(value[0]);
                element.appendChild(document.createTextNode(value[1]));
                contactUs.appendChild(element);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(sw));
            new VolleyRequest(this, getClass().getName())
                    .setMethod(VolleyRequest.POST).setURL(API.CONTACT_US)
                    .setBody(sw.toString())
                    .setVolleyCallback(response -> {
                        MyProgressDialog.dismiss();
                        Document answer = getDocument(response);
                        Toast.makeText(this, getValueFromDocument(answer, "message"), Toast.LENGTH_LONG).show();
                        if (getValueFromDocument(answer, "status").equals("1")) {
                            finish();
                        }
                    }).callAPI();
        } catch (Exception e) {
            e.printStackTrace();
            MyProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
