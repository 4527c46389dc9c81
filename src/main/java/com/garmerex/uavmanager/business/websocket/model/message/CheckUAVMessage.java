/*
 * Message made of a user bean (id, name, password) and an order bean (action, destination), on top
 * of the inherited messageId and method. Every field is private and is reached through plain
 * getters and setters.
 */
package com.garmerex.uavmanager.business.websocket.model.message;

/**
 * CheckUAVMessage
 */

public class CheckUAVMessage extends BaseWPMessage{

    private UserBean user;
    private OrderBean order;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class UserBean {
        /**
         * id defaults to 0 when it is never set, while name and password default to null.
         */
        private int id;
        private String name;
        private String password;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    public static class OrderBean {
        /**
         * action : A1006
         * destination : 5b6730306d12f19bf82c1e73
         */

        private String action;
        private String destination;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }
    }
}
