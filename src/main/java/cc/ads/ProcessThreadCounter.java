/*
 * Counts the distinct lines that contain any of the patterns in a per-process file whose path is
 * formatted from the current process id. Each line is added at most once, even when several
 * patterns match it, and identical lines collapse into one entry in the set. Any failure to open
 * or read the file yields 0.
 */
package cc.ads;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class ProcessThreadCounter {

    public String[] patterns = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    public ProcessThreadCounter() {
    }

    public int countMatchingThreads() {

        int pid = android.os.Process.myPid();

        String path = String.format(StringDecoder.decode(""), pid);

        File file = new File(path);

        try {

            Set<String> matchingThreads = new HashSet<>();

            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));

            String line;

            while ((line = br.readLine()) != null) {

                for (String p : patterns) {

                    if (line.contains(p)) {
                        matchingThreads.add(line);
                        break;
                    }
                }
            }

            br.close();
            fis.close();


            return matchingThreads.size();

        } catch (Exception e) {

            // A read failure therefore looks the same as finding no matching lines.
            return 0;
        }
    }
}
