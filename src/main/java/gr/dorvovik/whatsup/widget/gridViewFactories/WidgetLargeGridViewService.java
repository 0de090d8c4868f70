/*
 * RemoteViewsService that answers each bind by creating a new PackageWidgetFactory with the
 * application context and the binding Intent.
 */
package gr.dorvovik.whatsup.widget.gridViewFactories;

import android.content.Intent;
import android.widget.RemoteViewsService;

import gr.dorvovik.whatsup.widget.adapters.PackageWidgetFactory;

public class WidgetLargeGridViewService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new PackageWidgetFactory(getApplicationContext(),intent);
    }
}
