/*
 * Turns each Element into a row view for a ListView. getView inflates or reuses a row, fills its
 * title, content and optional detail from the element, and paints the background with the
 * element's own colour. The adapter reads the list it was given directly, so a change to an
 * element's check state shows once the list redraws.
 */
package com.example.sebastien.checklistc172rg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * This adapter shows the elements of a checklist in a list, one row each, coloured by their check state.
 */
public class ElementAdapter extends ArrayAdapter<Element> {

    /**
     * Constructor for the class ElementAdapter.
     * @param context The context in which the rows are inflated.
     * @param elements The elements to show; the list is used as it is, not copied.
     */
    public ElementAdapter(Context context, List<Element> elements) {
        // Resource id 0 is never used, because getView inflates element_row itself.
        super(context, 0, elements);
    }

    /**
     * This method builds the row of an element: its title, its content and its complementary detail
     * when one is set, on the element's colour (green if checked, red if not).
     * @param position The position of the element in the list.
     * @param convertView An old row to reuse, or null.
     * @param parent The list the row belongs to.
     * @return The row of the element.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds the previous element's texts, detail visibility and colour,
        // so every one of them is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.element_row, parent, false);
        }
        Element element = getItem(position);

        ((TextView) convertView.findViewById(R.id.elementTitle)).setText(element.getTitle());
        ((TextView) convertView.findViewById(R.id.elementContent)).setText(element.getContent());
        TextView tvDetail = convertView.findViewById(R.id.elementDetail);
        tvDetail.setText(element.getComplementaryDetail());
        // TextUtils.isEmpty is true for null and for an empty string, so both hide the detail
        // line. The visibility is set on every call because a recycled row may have hidden or
        // shown it for another element.
        tvDetail.setVisibility(TextUtils.isEmpty(element.getComplementaryDetail()) ? View.GONE : View.VISIBLE);

        convertView.setBackgroundColor(element.getColor());
        return convertView;
    }
}
