/*
 * Pings one server address in the background. The task is a FutureTask, so nothing happens until
 * it is run. After that, get() returns an AdvServerData whose isOnline flag is true only if the
 * pinger call returned without throwing.
 */
package ru.syrevik.menu;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.OldServerPinger;

public class PingTask extends FutureTask<PingTask.AdvServerData>
{
    private boolean isOnline = false;

    public PingTask(final String ip, final OldServerPinger pinger)
    {
        super(new Callable<AdvServerData>()
        {
            @Override
            public AdvServerData call()
            {
                AdvServerData data = new AdvServerData(ip);

                try
                {
                    pinger.func_147224_a(data);

                    data.isOnline = true;
                }
                catch (Exception e)
                {
                    // Any exception is caught here, so get() still returns data marked offline
                    // instead of failing.
                    data.isOnline = false;
                }

                return data;
            }
        });
    }

    public static class AdvServerData extends ServerData
    {
        public boolean isOnline;

        public AdvServerData(String ip)
        {
            // The display name is left empty and the given ip is used as the address.
            super("", ip);
        }
    }
}
