package example;

import BinaryLength.BinaryLengthDB;
import BinaryLength.Object1;

/**
 * What an application does with the library: it names the database file, logs in, creates two
 * Object1 rows, submits them and synchronizes (with the in-process server stand-in of stubs/).
 */
public class Example
{
    public static void main(String[] args)
    {
        // With no argument the database goes under target/example; mkdirs creates the folder first
        // so the database file can be made inside it.
        String folder = args.length > 0 ? args[0] : "target/example";
        new java.io.File(folder).mkdirs();
        BinaryLengthDB.getConnectionProfile().setProperty("databaseFile", folder + "/example.ulj");

        // Log in before any create: creates draw their surrogate keys from the key ranges the
        // online login brings.
        BinaryLengthDB.loginToSync("demo", "demo-password");

        for (int a = 1; a <= 2; a++)
        {
            Object1 row = new Object1();
            row.setA(a);
            row.setB(new byte[] { (byte) a });
            row.create();
        }
        // Submitting turns the pending creates into replays, and the synchronize that follows
        // carries them, so each row prints pending=false.
        BinaryLengthDB.submitPendingOperations();
        BinaryLengthDB.synchronize();

        for (Object1 row : Object1.findAll())
        {
            System.out.println("Object1 " + row.getSurrogateKey() + ": a=" + row.getA() + ", pending=" + row.isPending());
        }
        System.out.println("synchronized at " + BinaryLengthDB.getLastSynchronizationTime("default"));
        BinaryLengthDB.closeConnection();
    }
}
