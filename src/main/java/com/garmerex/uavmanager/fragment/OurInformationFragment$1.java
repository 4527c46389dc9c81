/*
 * Handles the answer to the information-list request. In every case it first clears the fragment's
 * in-flight flag, then shows the unread counts on success or a toast on an error or a bad answer.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class OurInformationFragment$1 implements HttpRequestCallBack {
  final OurInformationFragment outer;

  static {
    fixHelper.fixfunc(new int[]{15218, 15219, 15220});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OurInformationFragment$1(OurInformationFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onError(Exception e) {
    // Clearing the flag first lets the next loadInfoData start a new request; if it stayed set,
    // every later call would return early.
    OurInformationFragment.access$002(outer, false);
    ToastUtil.showToast(outer.getContext(), outer.getString(R.string.common_error));
  }

  public void onResult(InfoListResponse result) {
    OurInformationFragment.access$002(outer, false);
    // Success needs a non-null answer that is flagged as a success and carries a non-null result.
    if (result != null && result.isSuccess() && result.result != null) {
      OurInformationFragment.access$100(outer, result.result);
    } else {
      ToastUtil.showToast(outer.getContext(), outer.getString(R.string.recv_data_error));
    }
  }

  @Override
  public void onResult(Object object) {
    onResult((InfoListResponse) object);
  }
}
