/*
 * Builds list rows for one course topic, choosing a layout resource from a course key and a topic
 * index that are both fixed at construction. The string array only sets how many rows the list
 * shows; getView never reads its entries or the row position, so every row gets the same topic
 * layout. The chosen view is stored in the listViewItem field, and getView returns that field.
 */
package com.melderel.computercourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melderel.computercourse.R;

public class CustomeDescription extends ArrayAdapter<String> {
    Activity context;
    int pos;
    /**
     * Gives ArrayAdapter its row count: getCount returns this array's length, so an array with
     * three entries yields three rows with identical layouts.
     */
    String []blankarr;
    String key;
    /**
     * Because this is a field, it keeps the last inflated view between getView calls. A key and
     * pos pair that matches no branch returns that earlier view, or null if nothing was inflated
     * yet.
     */
    View listViewItem;
    public CustomeDescription( Context context,int Pos, String []blankarr,String key) {
        // The layout passed to the superclass is only ArrayAdapter's default row layout; the
        // overridden getView below does not call super and never uses it.
        super(context,R.layout.computeparichay, blankarr);
        // The cast requires an Activity context, and any other Context type throws
        // ClassCastException here. getView needs the Activity to call getLayoutInflater.
        this.context=(Activity) context;
        this.blankarr=blankarr;
        this.pos=Pos;
        this.key=key;
    }
    // The layout is chosen by course key and topic position
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();

        // key.equals needs a non-null key, otherwise this throws NullPointerException. Matching is
        // case-sensitive, and the spellings differ between courses: "Excel" and "Word" are
        // capitalised, while "computer", "powerpoint", "photoshop", "pagemaker", "printer",
        // "monitor" and "tricks" are lowercase. So "word" matches nothing.
        if (key.equals("computer")&&(pos==0)){
         // With a null root, attachToRoot has no effect and the view is returned detached, so
         // layout params declared on the XML root element are not applied.
         listViewItem=inflater.inflate(R.layout.computeparichay,null,true);

        }else if (key.equals("computer")&&(pos==1)){
            // Branches are tested top to bottom. For example, key "tricks" with pos 2 evaluates
            // key.equals 54 times: 10 for computer, 7 for Excel, 8 each for Word, powerpoint and
            // photoshop, 5 for pagemaker, 2 for printer, 3 for monitor and 3 for tricks.
            listViewItem=inflater.inflate(R.layout.computer_etihas,null,true);
        }else if (key.equals("computer")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.computer_pidhi,null,true);
        }
        else if (key.equals("computer")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.computer_benifit_loss,null,true);
        }
        else if (key.equals("computer")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.computer_brain,null,true);
        }
        else if (key.equals("computer")&&(pos==5)){
            listViewItem=inflater.inflate(R.layout.computer_function,null,true);
        }
        else if (key.equals("computer")&&(pos==6)){
            listViewItem=inflater.inflate(R.layout.computer_hardware_struc,null,true);
        }
        else if (key.equals("computer")&&(pos==7)){
            listViewItem=inflater.inflate(R.layout.computer_keyboard,null,true);
        }
        else if (key.equals("computer")&&(pos==8)){
            listViewItem=inflater.inflate(R.layout.operating_system,null,true);
        }
        else if (key.equals("computer")&&(pos==9)) {
                // Topics for "computer" run from pos 0 through 9; pos 10 or above with this key
                // falls through every branch.
                listViewItem = inflater.inflate(R.layout.software_hardware, null, true);
            }
        else if (key.equals("Excel")&&(pos==0)){
             // Excel covers pos 0 to 6, seven layouts; for example, key "Excel" with pos 3
             // inflates excel_formulas_tab.
             listViewItem=inflater.inflate(R.layout.excel_home_tab,null,true);
        }else if (key.equals("Excel")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.excel_insert_tab,null,true);
        }else if (key.equals("Excel")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.excel_page_layout_tab,null,true);
        }else if (key.equals("Excel")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.excel_formulas_tab,null,true);
        }else if (key.equals("Excel")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.excel_data_tab,null,true);
        }else if (key.equals("Excel")&&(pos==5)){
            listViewItem=inflater.inflate(R.layout.excel_review_tab,null,true);
        }else if (key.equals("Excel")&&(pos==6)){
            listViewItem=inflater.inflate(R.layout.excel_view_tab,null,true);
        }

        else if (key.equals("Word")&&(pos==0)){

            // Word covers pos 0 to 7. Pos 0 is word_description, so the ribbon tab layouts start
            // at pos 1.
            listViewItem=inflater.inflate(R.layout.word_description,null,true);
        }else if (key.equals("Word")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.word_home_tab,null,true);
        }else if (key.equals("Word")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.word_insert_tab,null,true);
        }else if (key.equals("Word")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.word_page_layout_tab,null,true);
        }else if (key.equals("Word")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.word_reference_tab,null,true);
        }else if (key.equals("Word")&&(pos==5)){
            listViewItem=inflater.inflate(R.layout.word_mailling_tab,null,true);
        }else if (key.equals("Word")&&(pos==6)){
            listViewItem=inflater.inflate(R.layout.word_review_tab,null,true);
        }else if (key.equals("Word")&&(pos==7)){
            listViewItem=inflater.inflate(R.layout.word_view_tab,null,true);
        }

        else if (key.equals("powerpoint")&&(pos==0)){

            // powerpoint covers pos 0 to 7 and begins directly with its home tab at pos 0.
            listViewItem=inflater.inflate(R.layout.powerpoint_home_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.powerpoint_insert_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.powerpoint_design_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.powerpoint_transitions_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.powerpoint_animation_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==5)){
            listViewItem=inflater.inflate(R.layout.powerpoint_slide_show_tab,null,true);
        } else if (key.equals("powerpoint")&&(pos==6)){
            listViewItem=inflater.inflate(R.layout.powerpoint_review_tab,null,true);
        }else if (key.equals("powerpoint")&&(pos==7)){
            listViewItem=inflater.inflate(R.layout.powerpoint_view_tab,null,true);
        }

        else if (key.equals("photoshop")&&(pos==0)){

            // photoshop covers pos 0 to 7.
            listViewItem=inflater.inflate(R.layout.adob_photoshop_file_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.photoshop_edit_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.photoshop_image_menu,null,true);
        }else if (key.equals("photoshop")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.photoshop_layer_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.photoshop_select_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==5)){
            listViewItem=inflater.inflate(R.layout.photoshop_filter_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==6)){
            listViewItem=inflater.inflate(R.layout.photoshop_view_tab,null,true);
        }else if (key.equals("photoshop")&&(pos==7)){
            listViewItem=inflater.inflate(R.layout.photoshop_window_tab,null,true);
        }

        else if (key.equals("pagemaker")&&(pos==0)){

            // pagemaker covers pos 0 to 4, five layouts.
            listViewItem=inflater.inflate(R.layout.pagemaker_file_tab,null,true);
        }else if (key.equals("pagemaker")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.pagemaker_edit_tab,null,true);
        }else if (key.equals("pagemaker")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.pagemaker_layout_tab,null,true);
        }else if (key.equals("pagemaker")&&(pos==3)){
            listViewItem=inflater.inflate(R.layout.pagemaker_type_tab,null,true);
        }else if (key.equals("pagemaker")&&(pos==4)){
            listViewItem=inflater.inflate(R.layout.pagemaker_descri_utili_tab,null,true);
        }

        else if (key.equals("printer")&&(pos==0)){

            // printer covers pos 0 and 1, monitor covers 0 to 2 and tricks covers 0 to 2. Any
            // other combination of key and pos matches no branch.
            listViewItem=inflater.inflate(R.layout.printer,null,true);
        }else if (key.equals("printer")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.printer_type,null,true);
        }

        else if (key.equals("monitor")&&(pos==0)){

            listViewItem=inflater.inflate(R.layout.monitor,null,true);
        }else if (key.equals("monitor")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.monitor_type,null,true);
        }else if (key.equals("monitor")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.monitor_laxan,null,true);
        }

        else if (key.equals("tricks")&&(pos==0)){

            listViewItem=inflater.inflate(R.layout.compu_tricks_ss,null,true);
        }else if (key.equals("tricks")&&(pos==1)){
            listViewItem=inflater.inflate(R.layout.compu_tricks_find_delete,null,true);
        }else if (key.equals("tricks")&&(pos==2)){
            listViewItem=inflater.inflate(R.layout.compu_trk_remove_ness,null,true);
        }

        // convertView is never reused, so each call inflates a new view even when the list offers
        // a recycled one.
        return listViewItem;
    }
}
