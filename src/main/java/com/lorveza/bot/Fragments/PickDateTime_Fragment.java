/*
 * Reads one or two DatePickers and a shared TimePicker when Done is tapped and formats the result
 * twice. The range flag is read once when the view is made, so changing it later does not alter an
 * open sheet. In range mode both dates take the same time of day. After reporting to the activity,
 * when it implements the date-time callback, the sheet removes itself with a slide animation; the
 * close button removes it without reporting anything.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.AppSharedData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Picks a date and time, or a date range with a time when AppSharedData.DATE_WITH_RANGE is set.
 * Done reports the pick to the activity (date-time callback) as the text to send
 * ("dd/MM/yyyy hh:mm a", a range joined by " - ") and the text to show ("dd MMM yyyy hh:mm a").
 */
public class PickDateTime_Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_date_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final DatePicker start = view.findViewById(R.id.lorveza_date_start);
        final DatePicker end = view.findViewById(R.id.lorveza_date_end);
        final TimePicker time = view.findViewById(R.id.lorveza_time);
        final boolean range = AppSharedData.DATE_WITH_RANGE;
        end.setVisibility(range ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.lorveza_date_time_close).setOnClickListener(v -> close());
        view.findViewById(R.id.lorveza_date_time_done).setOnClickListener(v -> {
            // The UK locale fixes the month names and the am/pm text that the replacements below
            // work on.
            SimpleDateFormat send = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.UK);
            SimpleDateFormat show = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.UK);
            // DatePicker months count from zero, as Calendar expects, so they pass through
            // unchanged. Example: day 5, month index 2 and 14:30 give a message starting 05/03/
            // and ending 02:30 PM.
            Calendar from = new GregorianCalendar(start.getYear(), start.getMonth(), start.getDayOfMonth(), time.getHour(), time.getMinute());
            // Upper-cases the day-half marker when the locale writes it in lower case; text
            // already in upper case passes through unchanged.
            String message = send.format(from.getTime()).replace("am", "AM").replace("pm", "PM");
            String display = show.format(from.getTime()).replace("am", "AM").replace("pm", "PM");
            if (range) {
                // The end date reuses the start's hour and minute from the single TimePicker.
                Calendar to = new GregorianCalendar(end.getYear(), end.getMonth(), end.getDayOfMonth(), time.getHour(), time.getMinute());
                message = message + " - " + send.format(to.getTime()).replace("am", "AM").replace("pm", "PM");
                display = display + " - " + show.format(to.getTime()).replace("am", "AM").replace("pm", "PM");
            }
            if (getActivity() instanceof Listeners.onDateTimeRangeCallback) {
                ((Listeners.onDateTimeRangeCallback) getActivity()).onDateTimeDone(message, display);
            }
            // Closes whether or not the activity took the result.
            close();
        });
    }

    private void close() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(this)
                    .commit();
        }
    }
}
