/*
 * Loads the customer's profile form from the server and fills a data-bound edit form, including
 * gender radio buttons, birth date and optional consent text. Editing, saving, activity results
 * and permission results are passed to PersonalInformationFragmentHandler, built in onViewCreated
 * with an optional file-upload URL from the arguments. callAPIForData parses the reply: customer
 * details first, then the gender list, which needs the gender already read. onStop cancels the
 * request and sets a flag, and onStart reloads the form if that request had not finished.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.PersonalInfoEditBinding;
import com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler;
import com.lorvilia.prestashop_app.model.Customer;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Gets customer information list from the server and updates the editable view.
 */

public class PersonalInformationFragment extends BaseFragment {

	private PersonalInfoEditBinding binding;
	private Context mContext;
	private PersonalInformationFragmentHandler mPersonalInformationFragmentHandler;
	/**
	 * Written by getCustomerData and read by getAllSocialTitlesAvailable to check the matching
	 * radio button.
	 */
	private String selectedGender;
	/**
	 * True after onStop cancels requests. onStart combines it with the progress bar to decide
	 * whether to reload.
	 */
	private boolean requestCancelled;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.personal_info_edit,
				container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();
		String savedFileUploadUrl = null;
		// The upload URL is optional and stays null when the argument is absent.
		if (getArguments() != null && getArguments().containsKey(BundleConstants.BUNDLE_FILE_UPLOAD_URL)) {
			savedFileUploadUrl = getArguments().getString(BundleConstants.BUNDLE_FILE_UPLOAD_URL);
		}

		// Users logged in through a social account see a notice, and the name, email, password and
		// gender fields are disabled. Radio buttons added later copy the group's disabled state.
		if (PreferenceHelper.getIsSocialLoggedInUser(mContext)) {
			binding.socialLoginMassage.setVisibility(View.VISIBLE);
			binding.fname.setEnabled(false);
			binding.lname.setEnabled(false);
			binding.newPassword.setEnabled(false);
			binding.confirmPswd.setEnabled(false);
			binding.email.setEnabled(false);
			binding.password.setEnabled(false);
			binding.radiogroup.setEnabled(false);
		}
		// Created before the request starts, because activity and permission callbacks forward to
		// this handler.
		mPersonalInformationFragmentHandler = new PersonalInformationFragmentHandler(mContext, binding, savedFileUploadUrl);
		binding.setHandler(mPersonalInformationFragmentHandler);

		callAPIForData();
	}

	/**
	 * Attempts to get detail data from remote server
	 */
	private void callAPIForData() {
		// Reset on each load, so onStart retries only after a later stop.
		requestCancelled = false;

		new VolleyRequest(mContext, this.getClass().getName())
				.setURL(API.GET_CUSTOMER_FORM)
				.setVolleyCallback(data -> {
					Document doc = getDocument(data);
					// With no document, the scroll view is still shown, but no form data is bound.
					if (doc == null) {
						binding.progressBar.setVisibility(View.GONE);
						binding.scrollView.setVisibility(View.VISIBLE);
						return;
					}
					CustomerInformationForm customerInformationForm = new CustomerInformationForm();
					// Must run before the gender list is built, because it sets selectedGender,
					// which that step reads to check a button.
					customerInformationForm.setCustomer(getCustomerData(doc));
					customerInformationForm.setGenderList(getAllSocialTitlesAvailable(doc));
					// Each display flag is true only when its value is exactly "1".
					customerInformationForm.setDOBAvailable(getValueFromDocument
							(doc, "display_dob_field").equals("1"));
					customerInformationForm.setOptionsAvailable(getValueFromDocument(doc, "display_optin_field")
							.equals("1"));
					customerInformationForm.setNewsLetterAvailable(
							getValueFromDocument(doc, "display_newsletter_field").equals("1"));
					customerInformationForm.setConsentBox(getValueFromDocument(doc, "consent_box"));

					binding.setFormData(customerInformationForm);
					// The consent view is shown only for non-empty text. Otherwise it keeps the
					// layout's visibility.
					if (customerInformationForm.getConsentBox() != null && !customerInformationForm
							.getConsentBox().equals("")) {
						binding.consentBox.setVisibility(View.VISIBLE);
						// Html.fromHtml turns the markup into spans and Linkify adds links for
						// bare web addresses. The loop then swaps each URLSpan present for a
						// LinkSpan over the same range.
						Spannable spannable = new SpannableString(Html.fromHtml(customerInformationForm
								.getConsentBox()));
						Linkify.addLinks(spannable, Linkify.WEB_URLS);
						URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
						for (URLSpan span : urlSpans) {
							LinkSpan linkSpan = new LinkSpan(span.getURL());
							spannable.setSpan(linkSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// Removes the original span so a click reaches only the LinkSpan.
							spannable.removeSpan(span);
						}
						// Without LinkMovementMethod the TextView does not pass clicks to its link
						// spans.
						binding.consentBox.setMovementMethod(LinkMovementMethod.getInstance());
						binding.consentBox.setText(spannable, TextView.BufferType.SPANNABLE);
					}
					binding.progressBar.setVisibility(View.GONE);
					binding.scrollView.setVisibility(View.VISIBLE);
				}).callAPI();

	}

	/**
	 * Reads the first customer_details element. With none, the Customer is returned with only its
	 * context set. Each tag read below must exist, since item(0) for a missing tag is null.
	 */
	private Customer getCustomerData(Document doc) {

		Customer customer = new Customer(mContext);
		NodeList details = doc.getElementsByTagName("customer_details");
		if (details.getLength() > 0) {
			Element e = (Element) details.item(0);

			customer.setFirstName(e.getElementsByTagName("firstname").item(0).getTextContent());
			customer.setLastName(e.getElementsByTagName("lastname").item(0).getTextContent());
			customer.setEmail(e.getElementsByTagName("email").item(0).getTextContent());
			customer.setNewsletter((e.getElementsByTagName("newsletter").item(0).getTextContent()).equals("1"));
			customer.setSpecials((e.getElementsByTagName("optin").item(0).getTextContent()).equals("1"));
			selectedGender = e.getElementsByTagName("id_gender").item(0).getTextContent();
			customer.setGender(selectedGender);

			String date = e.getElementsByTagName("years").item(0).getTextContent();

			// A year of "0000" means no birth date, and the customer's date is then left unset.
			if (!date.equals("0000")) {

				String pattern = "yyyy-MM-dd";
				SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
				Calendar cal = Calendar.getInstance();
				// Calendar months start at zero, hence the minus one. For example, years 1990,
				// months 05, days 07 gives month index 4 and formats as 1990-05-07.
				cal.set(Integer.valueOf(e.getElementsByTagName("years").item(0).getTextContent())
						, Integer.valueOf(e.getElementsByTagName("months").item(0).getTextContent()) - 1
						, Integer.valueOf(e.getElementsByTagName("days").item(0).getTextContent()));

				customer.setDate(sdf.format(cal.getTime()));
			}
		}
		return customer;
	}


	/**
	 * Returns the gender ids mapped to their names in document order, and also appends one
	 * RadioButton per gender to the radio group, tagged with its id.
	 */
	private LinkedHashMap<String, String> getAllSocialTitlesAvailable(Document doc) {
		RadioButton btn;
		LinkedHashMap<String, String> genderlist = new LinkedHashMap<>();
		NodeList list = doc.getElementsByTagName("gender");
		if (list.getLength() > 0) {
			for (int i = 0; i < list.getLength(); i++) {
				Element e = (Element) list.item(i);
				genderlist.put(e.getElementsByTagName("id")
								.item(0).getTextContent(),
						e.getElementsByTagName("name")
								.item(0).getTextContent());

				btn = new RadioButton(mContext);
				btn.setText(e.getElementsByTagName("name").item(0).getTextContent());
				btn.setTag(e.getElementsByTagName("id").item(0).getTextContent());
				// Copies the group's enabled state, so social-login users cannot pick a gender.
				btn.setEnabled(binding.radiogroup.isEnabled());
				binding.radiogroup.addView(btn);
				if (selectedGender != null) {
					if (selectedGender.equals(e.getElementsByTagName("id").item(0).getTextContent())) {
						btn.setChecked(true);
					}
				}
			}

		}
		return genderlist;
	}

	/**
	 * The callback hides the progress bar on every path, so a visible bar means no reply was
	 * handled before the stop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// The form that onStop cancelled while it was still loading is asked for again.
		if (requestCancelled && binding.progressBar.getVisibility() == View.VISIBLE)
			callAPIForData();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Uses the same class-name tag as callAPIForData.
		VolleyRequest.cancelAPICall(mContext, this.getClass().getName());
		// Set even if the request had already finished, which is why onStart also checks the
		// progress bar.
		requestCancelled = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The handler must already exist, since it is created in onViewCreated.
		mPersonalInformationFragmentHandler.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		mPersonalInformationFragmentHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Link span that shows the target page in a WebView inside a dialog, instead of the default
	 * URLSpan behaviour of launching a view intent.
	 */
	private class LinkSpan extends URLSpan {

		private LinkSpan(String url) {
			super(url);
		}

		@Override
		public void onClick(View widget) {
			String url = getURL();
			if (url != null) {
				Log.d("TAG", "onClick: ");
				// The WebView sits in a vertical LinearLayout, which becomes the dialog's content
				// view.
				LinearLayout linearLayout = new LinearLayout(getContext());
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				WebView webView = new WebView(getContext());
				webView.loadUrl(url);
				linearLayout.addView(webView);
				if (getContext() != null) {
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
					dialogBuilder.setView(linearLayout);
					dialogBuilder.show();
				}
			}
		}
	}

}
