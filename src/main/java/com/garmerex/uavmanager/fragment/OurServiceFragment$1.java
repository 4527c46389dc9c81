/*
 * Handles the answer to the WeChat shuttle request. A good answer with a url opens that url
 * through an ACTION_VIEW intent started from the fragment. An error or an incomplete answer shows
 * a long centered toast.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class OurServiceFragment$1 implements HttpRequestCallBack {
  final OurServiceFragment outer;

  static {
    fixHelper.fixfunc(new int[]{15594, 15595, 15596});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OurServiceFragment$1(OurServiceFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onError(Exception e) {
    ToastUtil.showCenter("获取微信跳转页面失败：" + e.getMessage(), ToastUtil.LENGTH_LONG);
  }

  public void onResult(WeChatShuttleResponse result) {
    // All four checks must pass. The toast shows the server's message when an answer exists and a
    // fixed failure text when the answer is null.
    if (result == null || !result.isSuccess() || result.result == null || result.result.url == null) {
      ToastUtil.showCenter(result != null ? result.getMessage() : "获取微信跳转页面失败", ToastUtil.LENGTH_LONG);
      return;
    }
    // No screen of the app shows a url, so the page opens in the browser.
    outer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.result.url)));
  }

  @Override
  public void onResult(Object object) {
    // The untyped callback casts and forwards to the typed overload above.
    onResult((WeChatShuttleResponse) object);
  }
}
