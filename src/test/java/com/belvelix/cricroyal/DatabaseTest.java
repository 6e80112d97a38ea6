/*
 * Exercises the user and notification DAOs of the database that AutoWipesDatabase.getInstance
 * returns. It covers four things: insert with uid 0 adds a row with a new uid, insert with an
 * existing uid replaces that row, lookups give null for unknown keys, and insertAll can mix new
 * rows with replacements. Each test first empties its table with deleteAll and ends by emptying it
 * again, so the counts it asserts start from zero.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.*;

import com.belvelix.cricroyal.database.AutoWipesDatabase;
import com.belvelix.cricroyal.database.NotificationList;
import com.belvelix.cricroyal.database.UserList;
import com.belvelix.cricroyal.database.dao.NotificationListDao;
import com.belvelix.cricroyal.database.dao.UserListDao;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  /**
   * Built from the Robolectric application context; both tests read their DAOs from this instance.
   */
  private final AutoWipesDatabase db = AutoWipesDatabase.getInstance(RuntimeEnvironment.getApplication());

  @Test
  public void userListDao() {
    UserListDao dao = db.userListDao();
    dao.deleteAll();
    dao.insert(user(0, "fb1", "Asha"));
    dao.insert(user(0, "fb2", "Binu")); // uid 0: the database assigns a new uid
    assertEquals(2, dao.getAll().size());
    int uid = dao.getUser("fb1").getUid();
    // Reusing the uid read back from the row replaces it: the count stays 2 and the name changes.
    dao.insert(user(uid, "fb1", "Asha K")); // same uid replaces
    assertEquals(2, dao.getAll().size());
    assertEquals("Asha K", dao.getUser("fb1").getName());
    assertNull(dao.getUser("nobody"));
    // Two rows with uid 0 are both new, so the count goes from 2 to 4.
    dao.insertAll(new ArrayList<>(Arrays.asList(user(0, "fb3", "C"), user(0, "fb4", "D"))));
    assertEquals(4, dao.getAll().size());
    assertEquals("D", dao.getUser("fb4").getName());
    dao.deleteAll();
    assertTrue(dao.getAll().isEmpty());
  }

  @Test
  public void notificationListDao() {
    NotificationListDao dao = db.notificationListDao();
    dao.deleteAll();
    dao.insert(note(0, "Ravi"));
    dao.insert(note(0, "Mani"));
    assertEquals(2, dao.getAll().size());
    // Takes whichever row getAll returns first; the test only needs an existing uid, not a
    // particular one.
    int uid = dao.getAll().get(0).getUid();
    dao.insert(note(uid, "Ravi 2"));
    assertEquals(2, dao.getAll().size());
    NotificationList row = dao.getSpecificUser(uid);
    assertEquals("Ravi 2", row.getWiper_name());
    // Date and time come back as the same strings note wrote, so both columns survive the round
    // trip.
    assertEquals("2024-05-01", row.getDate());
    assertEquals("09:30", row.getTime());
    assertNull(dao.getSpecificUser(9999));
    // One new row plus one replacement of an existing uid: 2 rows become 3, not 4.
    dao.insertAll(new ArrayList<>(Arrays.asList(note(0, "A"), note(uid, "B"))));
    assertEquals(3, dao.getAll().size());
    assertEquals("B", dao.getSpecificUser(uid).getWiper_name());
    dao.deleteAll();
    assertTrue(dao.getAll().isEmpty());
  }

  private static UserList user(int uid, String firebaseId, String name) {
    UserList u = new UserList();
    u.setUid(uid);
    u.setFirebaseId(firebaseId);
    u.setName(name);
    return u;
  }

  /**
   * Fixed date and time, so only the uid and name differ between the notes a test inserts.
   */
  private static NotificationList note(int uid, String name) {
    NotificationList n = new NotificationList();
    n.setUid(uid);
    n.setDate("2024-05-01");
    n.setTime("09:30");
    n.setWiper_name(name);
    return n;
  }
}
