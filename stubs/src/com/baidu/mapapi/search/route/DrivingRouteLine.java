// Stand-in for the Baidu search SDK DrivingRouteLine (com.baidu.mapapi.search.route), not served by
// Maven Central: only what the app needs. One driving route made of DrivingSteps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public DrivingRouteLine() {
    }

    public static class DrivingStep extends RouteStep {
        private RouteNode entrance;
        private RouteNode exit;
        private String instructions;

        public DrivingStep() {
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public void setEntrance(RouteNode entrance) {
            this.entrance = entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public void setExit(RouteNode exit) {
            this.exit = exit;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }
    }
}
