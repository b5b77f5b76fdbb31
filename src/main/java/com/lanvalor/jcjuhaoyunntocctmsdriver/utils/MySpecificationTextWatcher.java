package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.PropertysBean;

/**
 * Keeps an input field to what its PropertysBean accepts: digits only when the type is "int", and
 * no longer than its longest length.
 */
public class MySpecificationTextWatcher implements TextWatcher {

    private PropertysBean bean;
    private EditText editText;

    /**
     * The context is taken but not kept.
     */
    public MySpecificationTextWatcher(Context context, PropertysBean bean, EditText editText) {
        this.bean = bean;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Example: with type "int" and a longest length of 3, typing "1a2b34" keeps "123".
        String kept = "int".equals(bean.getType()) ? text.replaceAll("[^0-9]", "") : text;
        if (kept.length() > bean.getMaxLength()) {
            kept = kept.substring(0, bean.getMaxLength());
        }
        // Text is rewritten only when something was dropped; rewriting unchanged text would call
        // this watcher again without end.
        if (!kept.equals(text)) {
            // Setting the text calls this watcher again, with text that is then kept as it is.
            editText.setText(kept);
            // Puts the cursor after the kept text, so typing goes on at the end.
            editText.setSelection(kept.length());
        }
    }
}
