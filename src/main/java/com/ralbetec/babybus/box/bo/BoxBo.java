package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.box.BoxConst;

/**
 * Base of the box's business objects, which talk to the box server.
 */
public class BoxBo implements BoxConst {
}
