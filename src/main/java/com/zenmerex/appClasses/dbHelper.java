package com.zenmerex.appClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenmerex.eidwishesimages2023.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens a SQLite file that is copied from the app's assets into the files directory, so onCreate
 * and onUpgrade below have nothing to build.
 */
public class dbHelper extends SQLiteOpenHelper
{
    /**
     * Static, so the most recently constructed helper sets the name that every instance uses.
     */
    private static String DB_NAME;
    private SQLiteDatabase mDatabase;
    private Context mContext;
    private String path;
    public dbHelper(Context context,String name ) {
        super(context,name,null,1);
        this.mContext=context;
        // open_database opens this path directly, so it need not match where SQLiteOpenHelper
        // would place its own file.
        this.path= context.getFilesDir().getAbsolutePath() +"/databases/";
        DB_NAME=name;
    }

    /**
     * Copies the bundled asset only when no file exists yet, so an existing file is never
     * overwritten.
     */
    public void create_database()throws IOException
    {
        boolean val=check_database();

        if (!val)
        {
            copy_database();
        }
    }
    public boolean check_database()
    {
        boolean dbExist=false;

        File dbFile= new File(path+DB_NAME);

        if(dbFile.exists()){
            dbExist=true;
            Log.d("True","Returned true");

        }else{

            // Creates the databases folder so that copy_database can open its output file there.
            dbFile.getParentFile().mkdirs();

            Log.d("CreatedPath","Made the right directory");
        }


        return dbExist;
    }


    public void copy_database()throws IOException
    {
        InputStream input= mContext.getAssets().open(DB_NAME);

        String outFileName= path+DB_NAME;

        OutputStream output= new FileOutputStream(outFileName);

        byte[] buffer= new byte[1024];
        int len=0;

        // read returns -1 at end of stream; the loop also stops on a read of 0 bytes.
        while ((len=input.read(buffer))>0){
            output.write(buffer,0,len);
        }

        output.flush();
        output.close();
        input.close();

    }
    public void open_database()
    {
        // The file must already exist here, because OPEN_READWRITE without CREATE_IF_NECESSARY
        // does not create it.
        mDatabase= SQLiteDatabase.openDatabase(path+DB_NAME,null,SQLiteDatabase.OPEN_READWRITE);

    }
    public void close_database()
    {
        if (mDatabase!=null)mDatabase.close();
    }









    /**
     * One bean is filled across all rows; CategoryCustomAdapter reads its getters as lists that
     * line up by index.
     */
    public categoryBeen getCatagory()
    {
        categoryBeen category= new categoryBeen();

        Cursor cr=mDatabase.rawQuery("SELECT * FROM  category ",null);


        for (cr.moveToFirst(); !cr.isAfterLast() ; cr.moveToNext()){

            category.setCatId(cr.getInt(cr.getColumnIndex("cat_id")));
            category.setCatName(cr.getString(cr.getColumnIndex("cat_name")));
            category.setReward(cr.getInt(cr.getColumnIndex("reward")));

        }

        cr.close();
        return category;

    }
    public categoryBeen getCatagory(String type)
    {
        categoryBeen category= new categoryBeen();

        // Leaves out the four categories named by R.string.cat1 to cat4 and returns the rest in
        // random order.
        Cursor cr=mDatabase.rawQuery("SELECT * FROM  category where cat_type="+type+" and cat_id!="+mContext.getResources().getString(R.string.cat1)+"   and cat_id!="+mContext.getResources().getString(R.string.cat2)+"  and cat_id!="+mContext.getResources().getString(R.string.cat3)+" and cat_id!="+mContext.getResources().getString(R.string.cat4)+"    ORDER BY RANDOM()",null);


        for (cr.moveToFirst(); !cr.isAfterLast() ; cr.moveToNext()){

            category.setCatId(cr.getInt(cr.getColumnIndex("cat_id")));
            category.setCatName(cr.getString(cr.getColumnIndex("cat_name")));
            category.setReward(cr.getInt(cr.getColumnIndex("reward")));

        }

        cr.close();
        return category;

    }

    public int  getCatagoryReward (String catId)
    {
        int reward=0;

        Cursor cr=mDatabase.rawQuery("SELECT reward FROM  category where cat_id="+catId+" ",null);


        for (cr.moveToFirst(); !cr.isAfterLast() ; cr.moveToNext()){


            reward=cr.getInt(cr.getColumnIndex("reward"));

        }

        cr.close();
        return reward;

    }

    public void updateReward (String catId)
    {

        ContentValues args = new ContentValues();
        // CategoryCustomAdapter treats any non-zero reward as unlocked, so writing 50 unlocks the
        // category.
        args.put("reward", "50");
        mDatabase.update("category", args, "cat_id="+catId,null);

    }

    public ArrayList<String>  getMessage(String catId)
    {
        ArrayList<String> msg = new ArrayList<>();

        // Each text is trimmed before it is added; rows come sorted by text in descending order.
        Cursor cr=mDatabase.rawQuery("SELECT sms FROM  message where cat_id="+catId+" Order by sms desc",null);

        for (cr.moveToFirst(); !cr.isAfterLast() ; cr.moveToNext()){

            msg.add(cr.getString(cr.getColumnIndex("sms")).trim());

        }

        cr.close();
        return msg;
    }

    public messageBeen getMessagelist(String catId)
    {
        messageBeen Mylist= new messageBeen();

        // Random order, so the lists differ on every call but ids and texts stay paired.
        Cursor cr=mDatabase.rawQuery("SELECT * FROM  message where cat_id="+catId+"  ORDER BY RANDOM()",null);


        for (cr.moveToFirst(); !cr.isAfterLast() ; cr.moveToNext()){

            Mylist.setSmsId(cr.getInt(cr.getColumnIndex("id")));
            Mylist.setSms(cr.getString(cr.getColumnIndex("sms")));

        }

        cr.close();
        return Mylist;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
