/*
 * Part of the backend stand-in: registers each area's endpoints.
 */
package backend;

class Routes {

    static void register(Backend backend) {
        Ratings.register(backend);
        Orders.register(backend);
        Areas.register(backend);
        Cancellation.register(backend);
        Agreements.register(backend);
        Oil.register(backend);
        Uploads.register(backend);
        Certification.register(backend);
        Vehicles.register(backend);
        Drivers.register(backend);
        VehicleApplies.register(backend);
    }
}
