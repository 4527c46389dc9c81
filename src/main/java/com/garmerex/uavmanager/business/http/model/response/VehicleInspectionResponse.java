/*
 * Models a vehicle check-up result: the mileage and time of the last service, an overall score,
 * and a list of Datas items, each naming a service type with its status and description.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.ArrayList;

/**
 * description：用户的车辆体检结果
 */
public class VehicleInspectionResponse extends RequestResponse {

    public Result result;

    public class Result{

        //最后维护的里程数
        public String kilometers;
        //最后一次维护时间
        public String last_maintenance_time;
        //分数
        public String score;
        /**
         * Has no initializer, so it stays null until set; check it before iterating.
         */
        public ArrayList<Datas> datas;

        public class Datas{

            //保养类型的名称
            public String name;
            //状态
            public String status;
            //状态描述
            public String des;

            @Override
            public String toString() {
                return "Datas{" +
                        "name='" + name + '\'' +
                        ", status='" + status + '\'' +
                        ", des='" + des + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            // The list prints through ArrayList's own toString, e.g. [Datas{...}, Datas{...}],
            // which calls each item's toString in turn.
            return "Result{" +
                    "kilometers='" + kilometers + '\'' +
                    ", last_maintenance_time='" + last_maintenance_time + '\'' +
                    ", score='" + score + '\'' +
                    ", datas=" + datas +
                    '}';
        }
    }

}
