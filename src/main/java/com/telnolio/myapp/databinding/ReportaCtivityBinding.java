/*
 * Holds direct references to the edit field and two text views of the reporta_ctivity layout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which can also
 * wrap a tree inflated elsewhere. The root must be a LinearLayout that contains views with the ids
 * et, tv_num and tv_report.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class ReportaCtivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReport;

  private ReportaCtivityBinding(@NonNull LinearLayout rootView, @NonNull EditText et, @NonNull TextView tvNum, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.et = et;
    this.tvNum = tvNum;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportaCtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportaCtivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false. Attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reporta_ctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportaCtivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records missingId before its lookup, so breaking out leaves the name of the first
    // absent view. A tree missing only tv_report throws with tvReport.
    missingId: {
      id = R.id.et;
      missingId = "et";
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_report;
      missingId = "tvReport";
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new ReportaCtivityBinding((LinearLayout) rootView, et, tvNum, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
