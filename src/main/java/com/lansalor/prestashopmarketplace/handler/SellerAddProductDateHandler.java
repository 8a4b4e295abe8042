/*
 * Shows a date picker for a seller add-product date field and writes the chosen date into the
 * bound text field as yyyy-MM-dd. The picker is built once in the constructor and starts at the
 * date of that moment; onClickDateField only shows it again.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.app.DatePickerDialog;
import android.content.Context;

import com.lansalor.prestashopmarketplace.databinding.SellerAddProductDateBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SellerAddProductDateHandler {
    private Context mContext;
    private SellerAddProductDateBinding mBinding;
    private int yearOfBirth;
    private int month;
    private int day;
    private DatePickerDialog datePickerDialog;

    public SellerAddProductDateHandler(Context mContext, SellerAddProductDateBinding mBinding) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this.mContext, (view1, yyear, monthOfYear, dayOfMonth) -> {
            // Locale.US keeps the digits and separators the same whatever the device locale is.
            final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar newDate = Calendar.getInstance();
            newDate.set(yyear, monthOfYear, dayOfMonth);
            final Calendar today = Calendar.getInstance();
            yearOfBirth = yyear;
            // Picker months are zero-based, so March arrives as 2 and is stored here as 3.
            month = (monthOfYear + 1);
            day = dayOfMonth;
            this.mBinding.dateEditText.setText(DATE_FORMATTER.format(newDate.getTime()));

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void onClickDateField() {
        datePickerDialog.show();
    }
}
