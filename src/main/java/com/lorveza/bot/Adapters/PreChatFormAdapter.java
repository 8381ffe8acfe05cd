/*
 * Shows a pre-chat form as a list of input rows and keeps what the user types. submit copies the
 * fields into list and adds one empty string per field to dataList, so the two lists keep equal
 * length and share indexes. Each row's text watcher writes into dataList at the row's current
 * adapter position, and binding fills the row back from dataList, so typed values come back after
 * a row is recycled. getList and getDataList hand out the live lists themselves.
 */
package com.lorveza.bot.Adapters;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pre-chat form's fields, one input row each. getList holds the fields and getDataList the
 * entered values at the same index.
 */
public class PreChatFormAdapter extends RecyclerView.Adapter<PreChatFormAdapter.FieldHolder> {

    private final List<PreChatFormModel.Data> list = new ArrayList<>();
    private final List<String> dataList = new ArrayList<>();
    /**
     * Text put in brackets after an optional field's title; set it before the rows are bound, as
     * changing it alone does not redraw them.
     */
    private String optionalMessage = "";

    public void setOptionalMessage(String optionalMessage) {
        this.optionalMessage = optionalMessage;
    }

    /**
     * Shows the form's fields, each starting empty.
     */
    public void submit(List<PreChatFormModel.Data> fields) {
        // Both lists are cleared together so their indexes stay paired; a null field list leaves
        // the form empty.
        list.clear();
        dataList.clear();
        if (fields != null) {
            for (PreChatFormModel.Data field : fields) {
                list.add(field);
                dataList.add("");
            }
        }
        notifyDataSetChanged();
    }

    public List<PreChatFormModel.Data> getList() {
        return list;
    }

    public List<String> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lorveza_item_prechat_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        PreChatFormModel.Data field = list.get(position);
        // Falls back to the parameter name when a field has no title, and the same text becomes
        // the input hint. Example: an optional field titled Email with optionalMessage Optional
        // shows Email (Optional).
        String title = field.getTitle() == null ? field.getParameterName() : field.getTitle();
        holder.title.setText(field.getIsOptional() ? title + " (" + optionalMessage + ")" : title);
        holder.input.setInputType(inputType(field.getType()));
        holder.input.setHint(title);
        // Drops any error marker a recycled row was showing for another field.
        holder.input.setError(null);
        // Restores this field's stored value, which stays empty until the user types into it.
        holder.input.setText(dataList.get(position));
    }

    private static int inputType(String type) {
        // Maps the field type to a keyboard; any type other than email, phone or number gets plain
        // text.
        switch (type) {
            case "email":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case "phone":
                return InputType.TYPE_CLASS_PHONE;
            case "number":
                return InputType.TYPE_CLASS_NUMBER;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    class FieldHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText input;

        FieldHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.lorveza_prechat_field_title);
            input = itemView.findViewById(R.id.inputEditText);
            // Each edit is kept at the row's current position, so values survive recycling.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the position at edit time instead of capturing it at creation, because
                    // one holder is rebound to different fields.
                    int position = getAdapterPosition();
                    // Skips edits while the row has no adapter position, or when its position
                    // points past the stored values after the list was replaced.
                    if (position != RecyclerView.NO_POSITION && position < dataList.size()) {
                        dataList.set(position, s.toString());
                    }
                }
            });
        }
    }
}
