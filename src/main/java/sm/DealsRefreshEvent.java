package sm;

/**
 * Posted on the app's EventBus when the deals' codes have changed and their lists must reload.
 */
public class DealsRefreshEvent {
}
