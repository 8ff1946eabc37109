package com.smaato.sdk.core.ad;

import android.app.Application;
import android.content.Context;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.Clock;

import java.util.concurrent.Executors;

import app.config.ConfigurationRepositoryProvider;
import datacollection.DataProcessor;
import datacollection.DataSource;
import datacollection.DataStore;

/** Merged factory of the core DI layers; id picks the product. */
public final class n_2 implements ClassFactory {
    public final int id;

    public n_2(int id) {
        this.id = id;
    }

    @Override
    public Object get(DiConstructor c) {
        switch (id) {
            case 15:
                return new ConfigurationRepositoryProvider();
            case 16:
                return Executors.newSingleThreadExecutor();
            case 17:
                return new DataCollector();
            case 18:
                return c.get(Application.class).getSystemService(Context.TELEPHONY_SERVICE);
            case 19:
                return c.get(Application.class).getContentResolver();
            case 20:
                return new DataStore();
            case 21:
                return new LocationProvider();
            case 22:
                return new Clock();
            case 23:
                return new DataSource();
            case 24:
                return c.get(Application.class).getSystemService(Context.LOCATION_SERVICE);
            case 25:
                return new DataProcessor();
            case 26:
                return new DnsResolver();
            case 27:
                return new com.smaato.sdk.core.dns.a_2();
            case 28:
                return new com.smaato.sdk.core.dns.b_2();
            default:
                return new SimpleHttpClient();
        }
    }
}
