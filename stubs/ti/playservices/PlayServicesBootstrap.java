// Stand-in for the Google Play services module's bootstrap, which the app binds to the runtime by
// name; no Play service is rebuilt.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
