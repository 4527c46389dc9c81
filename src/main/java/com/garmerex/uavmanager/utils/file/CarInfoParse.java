/*
 * Produces the car brand list, where each CarInfo holds a brand name, its pinyin initial and a
 * list of model maps. The list comes from one of two sources that share the static carInfoList
 * cache. The Context overload parses the bundled plist asset on a pool thread the first time and
 * posts the result to the UI handler through CallBackRunnable; once the cache is set, it answers
 * the callback at once. The CarBrandResponse overload rebuilds the same list object from server
 * data and stores the first model's version in shared preferences.
 */
package com.garmerex.uavmanager.utils.file;

import android.content.Context;
import android.text.TextUtils;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.LogUtils;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.business.http.model.response.CarBrandResponse;
import com.garmerex.uavmanager.business.http.model.response.ResultChild;
import com.garmerex.uavmanager.model.entity.CarInfo;
import com.garmerex.uavmanager.utils.thread.ThreadPoolManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 解析汽车品牌信息文件
 */

public class CarInfoParse {
    private static final String TAG = "CarInfoParse";
    /**
     * Shared by both loading paths. It stays null until the asset parse finishes or server data
     * arrives. The server path refills it in place, so a list already handed to a callback changes
     * along with it.
     */
    private static List<CarInfo> carInfoList;

    public static void getCarInfoData(final Context context, final OnCarResultCallBack carResultCallBack) throws Exception {
        // The cache is set only when the background parse ends, so calls made before that each
        // start their own parse.
        if (carInfoList == null) {
            ThreadPoolManager.getInstance(TAG).startTaskThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream in = context.getAssets().open("car_json.plist");
                        try {
                            carInfoList = getCarInfo(in);
                        } finally {
                            in.close();
                        }
                        // 解析完成后回到主线程回调结果
                        ThreadPoolManager.getInstance(TAG).getUiHandler().post(new CallBackRunnable(carResultCallBack, carInfoList));
                    } catch (Exception e) {
                        // On any failure the error is only logged and the callback is never
                        // invoked, so the caller gets no result at all.
                        LogUtils.v(TAG, "parser carInfo failed : " + e.getMessage());
                    }
                }
            });
        } else {
            // Cached path: the callback runs synchronously on the calling thread instead of being
            // posted to the UI handler.
            if (carResultCallBack != null)
                carResultCallBack.onResult(carInfoList);
        }

    }

    /**
     * Carries the callback and the parsed list to the UI thread; a null callback is only logged.
     */
    static class CallBackRunnable implements Runnable {
        private OnCarResultCallBack callBack;
        private List<CarInfo> carInfo;

        public CallBackRunnable(OnCarResultCallBack carResultCallBack, List<CarInfo> carInfo) {
            this.callBack = carResultCallBack;
            this.carInfo = carInfo;
        }

        @Override
        public void run() {
            if (callBack != null) {
                callBack.onResult(carInfo);
            } else {
                LogUtils.v(TAG, "callBack is null !");
            }
        }
    }

    /**
     * @param is The input stream that must not be null.
     */
    private static List<CarInfo> getCarInfo(InputStream is) throws Exception {
        List<CarInfo> carInfoList = new ArrayList<CarInfo>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(is);
        Element rootElement = doc.getDocumentElement();
        //array
        NodeList dataList = rootElement.getElementsByTagName("array");
        if (dataList != null && dataList.getLength() > 0) {
            // Only the first array element in document order is read, and its children are taken
            // as the brand dicts.
            Node dataNode = dataList.item(0);
            //dict
            NodeList dataChildList = dataNode.getChildNodes();
            // Every child is cast to Element below, so the file must have no text or whitespace
            // nodes between the brand dicts, or a ClassCastException ends the parse.
            if (dataChildList != null && dataChildList.getLength() > 0) {

                for (int i = 0; i < dataChildList.getLength(); i++) {
                    CarInfo carInfo = new CarInfo();
                    // The brand name is the text of the first key element anywhere inside the
                    // dict, so every brand dict must contain a key element that has text.
                    String brandName = ((Element) dataChildList.item(i)).getElementsByTagName("key").item(0).getFirstChild().getNodeValue();
                    // When the name is empty or "dictionaryCode", the name and initial stay unset,
                    // but the CarInfo is still added below.
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.equals(brandName, "dictionaryCode")) {
                        carInfo.setName(brandName);
                        carInfo.setCharacter(CharacterUtils.converterToFirstSpell(brandName));
                    }
                    // getElementsByTagName searches all descendants, so nested arrays are visited
                    // too. Each array that holds dicts replaces the type list, so the last such
                    // array in document order wins.
                    NodeList carArrayList = ((Element) dataChildList.item(i)).getElementsByTagName("array");
                    if (carArrayList != null && carArrayList.getLength() > 0) {
                        for (int j = 0; j < carArrayList.getLength(); j++) {
                            // Dicts are also matched at any depth, and every match becomes one
                            // model map.
                            NodeList carDictList = ((Element) carArrayList.item(j)).getElementsByTagName("dict");
                            if (carDictList != null && carDictList.getLength() > 0) {
                                List<Map<String, String>> carTypeList = new ArrayList<Map<String, String>>();
                                for (int k = 0; k < carDictList.getLength(); k++) {
                                    Element carNode = (Element) carDictList.item(k);
                                    if (carNode != null) {
                                        NodeList type = carNode.getChildNodes();
                                        if (type != null && type.getLength() > 0) {
                                            Map<String, String> carType = new HashMap<String, String>();
                                            // 子节点按 key、value 成对出现
                                            for (int l = 0; l < type.getLength(); l += 2) {
                                                if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "dictionaryCode")) {
                                                    carType.put("dictionaryCode", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "dictionaryDesc")) {
                                                    carType.put("dictionaryDesc", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "dictionaryId")) {
                                                    carType.put("dictionaryId", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "dictionaryKey")) {
                                                    carType.put("dictionaryKey", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "dictionaryValue")) {
                                                    carType.put("dictionaryValue", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "obeType")) {
                                                    carType.put("obeType", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "parentId")) {
                                                    carType.put("parentId", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "sortValue")) {
                                                    carType.put("sortValue", type.item(l + 1).getFirstChild().getNodeValue());
                                                } else if (TextUtils.equals(type.item(l).getFirstChild().getNodeValue(), "version")) {
                                                    carType.put("version", type.item(l + 1).getFirstChild().getNodeValue());
                                                }
                                            }
                                            // The map is added even if none of its keys matched,
                                            // which leaves an empty map in the list.
                                            carTypeList.add(carType);
                                        }
                                    }
                                }
                                carInfo.setCarTypeList(carTypeList);
                            }
                        }
                    }
                    // Brands are added in file order whether or not a name or a type list was set.
                    carInfoList.add(carInfo);
                }
            }
        }
        return carInfoList;
    }

    /**
     * 从服务器返回的json数据中 获取汽车品牌数据
     *
     * @param carBrand 服务器返回的汽车品牌数据
     * @return 汽车品牌列表
     */
    public static List<CarInfo> getCarInfoData(CarBrandResponse carBrand) {
        // Each element of result is taken as a map from brand name to its model list. The cast is
        // unchecked, so a different shape fails later with a ClassCastException.
        ArrayList<Map<String, List<ResultChild>>> arrayList = (ArrayList) carBrand.result;
        // With a null or empty result nothing changes and the current cache is returned, which is
        // null if nothing has loaded yet.
        if (arrayList != null && arrayList.size() > 0) {
            if (null != carInfoList) {
                carInfoList.clear();
            } else {
                carInfoList = new ArrayList<CarInfo>();
            }
            // Makes sure that only the first entry of the first dictionary writes the version.
            boolean isWrite = true;
            for (int position = 0; position < arrayList.size(); position++) {
                CarInfo carInfo = new CarInfo();
                Map<String, List<ResultChild>> dictionary = arrayList.get(position);
                Iterator<Map.Entry<String, List<ResultChild>>> entries = dictionary.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, List<ResultChild>> entry = entries.next();
                    String brandName = entry.getKey();
                    // A map with several entries overwrites the name, initial and types on the
                    // same CarInfo, so the last entry wins and each map yields one brand.
                    carInfo.setName(brandName);
                    carInfo.setCharacter(CharacterUtils.converterToFirstSpell(brandName));
                    carInfo.setCarTypeList((List) entry.getValue());
                    if (position == 0 && isWrite) {
                        // Reads "version" from the first model, treating it as a Map at run time;
                        // an empty model list throws IndexOutOfBoundsException.
                        SharedPreferencesUtil.putStringValue(CommonLib.getInstance().getContext(), "car_info_version",
                                (String) ((Map) ((List) entry.getValue()).get(0)).get("version"));
                        isWrite = false;
                    }
                }
                carInfoList.add(carInfo);
            }
        }
        return carInfoList;
    }

    /**
     * Receives the brand list: on the UI thread after an asset parse, or on the caller's thread
     * when the list is already cached.
     */
    public interface OnCarResultCallBack {
        void onResult(List<CarInfo> carInfoList);
    }
}
