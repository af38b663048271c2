/*
 * Static helpers shared by the screens, none keeping state of their own. They cover logging and
 * toasts gated by AppPref flags read on every call, keyboard hiding, and two custom dialogs built
 * on createDialog. Date arithmetic works on epoch milliseconds through Calendar in the default
 * time zone. Price text is formatted and parsed with a fixed dot. The rest build share, email and
 * rating intents and LIKE patterns for searches.
 */
package com.lanletec.myshopping.list.appBase.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.databinding.AlertDialogEditTextBinding;
import com.lanletec.myshopping.list.databinding.AlertDialogTwoButtonBinding;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class AppConstants {

    public static void logDebug(Context context, String tag, String msg) {
        Log.d(tag, msg);
    }

    // Logged only while AppPref's custom debug logs are on (the default).
    public static void customLogDebug(Context context, String tag, String msg) {
        if (AppPref.isEnableCustomDebugLogs(context)) {
            Log.d(tag, msg);
        }
    }

    // Shown only while AppPref's debug toast is on (off by default).
    public static void toastDebug(Context context, String tag, String msg) {
        if (AppPref.isEnableDebugToast(context)) {
            // The toast text reads "tag : msg".
            Toast.makeText(context, tag + " : " + msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getUniqueId() {
        // A random UUID in its 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any view attached to the window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static Dialog createDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // The framework requires requestWindowFeature before setContentView and throws otherwise.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Full screen width, with the height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * htmlMsg is HTML. Only the buttons call the listener, so a dialog that the back key may close
     * (isCancelable) can end without a call.
     */
    public static void showTwoButtonDialog(Context context, String title, String htmlMsg, boolean isCancelable, boolean isShowCancel,
                                           String okText, String cancelText, final TwoButtonDialogListener listener) {
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = createDialog(context, binding.getRoot());
        dialog.setCancelable(isCancelable);
        binding.txtTitle.setText(title);
        binding.txtMessage.setText(Html.fromHtml(htmlMsg));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        // GONE rather than INVISIBLE, so a hidden Cancel button takes no room.
        binding.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before its callback runs.
                dialog.dismiss();
                listener.onOk();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        dialog.show();
    }

    /**
     * OK hands back the trimmed text; a blank text is refused (the dialog stays) unless
     * isEmptyAllowed. isNumber asks for a decimal number; maxLength -1 means no limit.
     */
    public static void showEditTextDialog(Context context, final boolean isEmptyAllowed, boolean isNumber, int maxLength, String title,
                                          String hint, String text, String okText, final EditTextDialogListener listener) {
        final AlertDialogEditTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_edit_text, null, false);
        final Dialog dialog = createDialog(context, binding.getRoot());
        // Opens the soft keyboard together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.txtTitle.setText(title);
        if (isNumber) {
            // Decimal numbers only; without isNumber the layout's own input type stays.
            binding.etText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // Any value of 0 or below, not just -1, leaves the length unlimited; setFilters replaces
        // whatever filters the layout set.
        if (maxLength > 0) {
            binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        binding.etText.setHint(hint);
        binding.etText.setText(text);
        // Puts the cursor after the prefilled text.
        binding.etText.setSelection(binding.etText.getText().length());
        binding.btnOk.setText(okText);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.etText.getText().toString().trim();
                // A blank entry with isEmptyAllowed false does nothing: no dismiss and no
                // callback.
                if (isEmptyAllowed || !str.isEmpty()) {
                    dialog.dismiss();
                    listener.onOk(str);
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener has no cancel callback.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static String getFormattedDate(long millis, DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }

    public static long getCurrentMidNightInMillis() {
        // Today at 00:00:00.000 in the default time zone.
        return getTimeInMillis(getCurrentDateInMillis(), 0, 0);
    }

    // The same day at hour:minute, seconds and milliseconds zero.
    public static long getTimeInMillis(long millis, int hour, int minute) {
        // Calendar uses the default time zone, so this is local wall-clock time: millis at 15:42
        // with hour 9 and minute 0 gives 09:00 of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getIncrementedDecrementedDay(long millis, boolean isIncrement, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Moves by calendar days, so the local time of day holds across daylight-saving changes,
        // which adding 86400000 per day would not. isIncrement false with days 3 adds -3.
        calendar.add(Calendar.DAY_OF_MONTH, isIncrement ? days : -days);
        return calendar.getTimeInMillis();
    }

    public static long getCurrentDateInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    // "0.00" with a dot whatever the locale, as getFormattedDoubleForCalcinDouble reads it back.
    public static String getFormattedPrice(double value) {
        // For example, 2.5 gives "2.50" and 3 gives "3.00".
        return String.format(Locale.US, "%.2f", value);
    }

    // 0 for a text that is no number (empty, null, or a lone "." while typing).
    public static double getFormattedDoubleForCalcinDouble(String value) {
        try {
            // Spaces are trimmed first, so " 4.5 " gives 4.5.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static void shareText(Context context, CharSequence text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // A chooser titled with the app name lets the user pick the target app each time.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public static void showRattingDialog(final Context context, String title, final String link) {
        // Three buttons. Rate now opens link with ACTION_VIEW, Later only closes the dialog, and
        // Never stores the never-show flag in AppPref. This method does not read that flag itself.
        new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPref.setNeverShowRatting(context, true);
                    }
                })
                .show();
    }

    public static void shareApp(Context context) {
        // Shares the app name and, on the next line, the store link held in Constants.
        shareText(context, context.getString(R.string.app_name) + "\n" + Constants.APP_PLAY_STORE_URL);
    }

    public static void emailUs(Context context) {
        // ACTION_SENDTO with a mailto URI limits the targets to email apps; the address and
        // subject come from Constants.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public static String getVersion(Context context) {
        try {
            // versionName from the app's own package info; an empty string if the lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSearchableTextPatternFirst(String text) {
        // Pattern for SQL LIKE: "ab" becomes "ab%", matching text that starts with ab.
        return text + "%";
    }

    public static String getSearchableTextPattern(String text) {
        // "ab" becomes "%ab%", matching ab anywhere in the text.
        return "%" + text + "%";
    }

    public static String getLocalCurrencySymbol() {
        // Symbol of the currency of the default locale's country; Currency.getInstance throws
        // IllegalArgumentException for a locale it has no currency for.
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }
}
