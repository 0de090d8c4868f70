/*
 * RemoteViewsService that answers each bind by creating a new CircleWidgetFactory with the
 * application context and the binding Intent.
 */
package gr.dorvovik.whatsup.widget.gridViewFactories;

import android.content.Intent;
import android.widget.RemoteViewsService;

import gr.dorvovik.whatsup.widget.adapters.CircleWidgetFactory;

public class WidgetSmallGridViewService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new CircleWidgetFactory(getApplicationContext(),intent);
    }
}
