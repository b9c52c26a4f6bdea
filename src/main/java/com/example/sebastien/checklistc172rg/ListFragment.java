package com.example.sebastien.checklistc172rg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * This class represents a fragment of the activity. Each fragment represents a checklist.
 */
public class ListFragment extends Fragment {

    private ListView mListView;
    Checklist checklist = null;
    int numList=0;

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Retaining the instance keeps the checklist field across configuration changes, so the
        // null test in onCreateView skips a second lookup.
        setRetainInstance(true);
    }

    /**
     * This method is given in parameter the container in which the fragment needs to be. And binds the view with the views.
     * @param inflater The base object to construct the view.
     * @param container The container of the fragment.
     * @param savedInstanceState The saved state of the fragment in case of reload.
     * @return The view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // This requires an arguments bundle. Without the "numeroListe" key, the default 0 is out
        // of range and leads to the error title below.
        numList = getArguments().getInt("numeroListe", 0);
        System.out.println("ARG : "+numList);

        View view = inflater.inflate(R.layout.activity_main, container, false);
        TextView tvTitle = view.findViewById(R.id.listTitle);

        if (checklist == null){
            try {
                // Out-of-range numbers throw here. The view is then returned with only the error
                // title and no adapter, and checklist stays null.
                checklist = ChecklistManager.getInstance().getChecklist(numList);
            } catch (Exception e){
                System.err.println("Checklist "+numList+" inexistante");
                tvTitle.setText("Error : Checklist "+numList+" undefined");
                return view;
            }
        }

        if (tvTitle == null){
            System.out.println("tvTitle is null");
        }

        tvTitle.setText(checklist.getTitle());
        mListView = view.findViewById(R.id.listView);

        ElementAdapter adapter = new ElementAdapter(getActivity(), checklist.getElements());
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Récupération du Element cliqué
                Element elem = (Element) mListView.getItemAtPosition(position);

                // This Element is the shared one held by ChecklistManager, so its state outlives
                // this fragment's view.
                elem.changeCheck();

                ElementAdapter adapter = (ElementAdapter) mListView.getAdapter();
                // This forces getColor to be read again. Without it the row keeps its old colour.
                adapter.notifyDataSetChanged();

            }
        });

        return view;
    }

    /**
     * This method resets a checklist by setting each element to UNCHECK.
     */
    public void resetChecklist() {
        // Nothing happens if the view was never created or the lookup failed, since checklist is
        // only set after a successful lookup.
        if (checklist != null){
            List<Element> elements = checklist.getElements();
            for(Element e : elements){
                e.setCheck(false);
            }
            ElementAdapter adapter = (ElementAdapter) mListView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }

}
