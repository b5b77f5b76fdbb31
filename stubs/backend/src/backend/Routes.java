/*
 * Part of the backend stand-in: registers each area's endpoints.
 */
package backend;

class Routes {

    static void register(Backend backend) {
        Ratings.register(backend);
        Uploads.register(backend);
    }
}
