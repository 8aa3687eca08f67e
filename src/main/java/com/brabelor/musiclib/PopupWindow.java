/*
 * Shows a drop-down list of the titles of a list of `HomeItemCls` items. The constructor inflates
 * the popup layout named by `BaseActivity.baseEntity`, copies each item's title into `alPopup` and
 * calls `setupViews` to bind the `ListView` to a `PopupAdapter` over those titles. It then sets
 * the popup's height, width and touch behaviour. Callers attach a click listener and then call
 * `show` with an anchor view. The width is kept in the static `iWidth`, so every instance writes
 * to the same value.
 */
package com.brabelor.musiclib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.template.HomeItemCls;
import com.brabelor.utilities.MyLog;

import java.util.ArrayList;

public class PopupWindow extends android.widget.PopupWindow {

    /**
     * Shared by all popups; each constructor overwrites it with 60% of the screen width.
     */
    public static int iWidth=100;
    Activity activity;
    Context ctx;
    /**
     * Holds the titles in the same order as `alHomeItems`, so a clicked list position also indexes
     * the matching `HomeItemCls`.
     */
    ArrayList<String> alPopup=new ArrayList<String>();
    ArrayList<HomeItemCls> alHomeItems;


    View popupView;
    ListView lstvwPopup;
    Typeface typeface;



    /**
     * Binds each title string to a row inflated from the layout id in `BaseActivity.baseEntity`;
     * it reads the outer `typeface` field when a row is first created.
     */
    private class PopupAdapter extends BaseAdapter
    {

        LayoutInflater mInflater;
        ArrayList<String> alItems;
        TextView txtvwOption;
        View viewMain;

        class ViewHolder {
            TextView txtvwOption;

        }

        public PopupAdapter(Context mContext, ArrayList<String> alItems ) {

            mInflater = LayoutInflater.from(mContext);
            this.alItems = alItems;

        }

        public int getCount() {
            return alItems.size();
        }

        /**
         * Returns the position itself, not the title; callers that need the text must read
         * `alPopup` or `alHomeItems`.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            viewMain=convertView;

            // A row is inflated and its `TextView` looked up only when no recycled view is
            // offered; recycled rows keep their holder in the tag, so the typeface is applied once
            // per row view.
            if (viewMain == null) {
                viewMain = mInflater.inflate(BaseActivity.baseEntity.popupItemId, null);
                holder = new ViewHolder();
                holder.txtvwOption = (TextView) viewMain.findViewById(BaseActivity.baseEntity.txtvwpopupID);

                if (typeface!=null) {
                    holder.txtvwOption.setTypeface(typeface);

                }
                viewMain.setTag(holder);

            } else {
                holder = (ViewHolder) viewMain.getTag();
            }
            holder.txtvwOption.setText(alItems.get(position));


            return viewMain;


        }

    }


    /**
     * The text view's width and text are read here, so it should already be laid out and hold
     * non-empty text; empty text makes the division below throw `ArithmeticException`.
     */
    public PopupWindow(Context context, TextView txtvw, ArrayList<HomeItemCls> alHomeItems, Typeface typeface){
        super(context);

        this.ctx=context;
        this.alHomeItems=alHomeItems;
        this.typeface=typeface;


        this.popupView = LayoutInflater.from(context).inflate(BaseActivity.baseEntity.customPopupId, null);
        setContentView(popupView);

        // Titles are taken in list order; an empty list gives an empty popup.
        for (HomeItemCls item: alHomeItems)
        {
            alPopup.add(item.getStrTitleText());
        }

        setupViews();

        int iTextWidth=0;

        CharSequence cs=txtvw.getText();
        int rightPadd=txtvw.getPaddingRight();
        int leftPadd=txtvw.getPaddingLeft();
        // For example, width 200 and 8 characters give 200/8 + 1 = 26, and then iTextWidth = 26 * 8 =
        // 208.
        int factor=txtvw.getWidth()/txtvw.getText().length() + 1;

        iTextWidth=factor*txtvw.getText().length();
        if(iTextWidth> iWidth)
        {
            iWidth=iTextWidth;
        }
        // Sets the same `CharSequence` back, so the visible text does not change.
        txtvw.setText(cs);
        if(txtvw.getWidth()>iWidth)
        {
            iWidth=txtvw.getWidth();
            MyLog.d("PopupWindow", "iWidth = "+ iWidth + "; len="+txtvw.getText().length() +";  factor="+factor);
        }


        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // the popup always takes 60% of the screen width
        iWidth=(int)( context.getResources().getDisplayMetrics().widthPixels*0.6f);
        setWidth(iWidth );
        // Outside touches are delivered and the popup takes focus, so a tap outside can dismiss it
        // and list rows can receive key events.
        setOutsideTouchable(true);
        setFocusable(true);

        this.setBackgroundDrawable(new BitmapDrawable());

    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null listener is ignored and any earlier listener stays in place; `lstvwPopup` exists
     * because the constructor has already run `setupViews`.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClicked){

        if(itemClicked!=null){
            lstvwPopup.setOnItemClickListener(itemClicked);
        }
    }

    public void setupViews(){

        lstvwPopup=(ListView)popupView.findViewById(BaseActivity.baseEntity.lstvwpopupId);


        lstvwPopup.setAdapter(new PopupAdapter(ctx, alPopup));

    }

    /**
     * Places the popup below the anchor view with no offset.
     */
    public void show(View anchorView){

        showAsDropDown(anchorView);
    }
}
