package com.ralbetec.babybus.talkingkiki;

public interface TagConst {
	// 欢迎动画
	int WELCOME_LAYER_CAR = 10;// 小车
	// 主界面元素
	int MAIN_LAYER_BG = 5;// 主界面背景
	int MAIN_LAYER_HULA_HOOP = 6;// 呼啦圈
	int MAIN_LAYER_CHEWING_GUM = 7;// 口香糖
	int MAIN_LAYER_DRAGON_FLY = 8;// 蜻蜓

	int MAIN_LAYER_KIKI = 10;// kiki本体
	int MAIN_LAYER_SHADOW = 11;// kiki影子
	int MAIN_LAYER_KIKI_STARS = 12;// 头顶上的星星动画

	int MAIN_LAYER_BACK_BTN = 13;// 返回按钮
	int MAIN_LAYER_SLIDES = 14;// 滑梯
	int MAIN_LAYER_MOUSE = 15;
	int MAIN_LAYER_BALL1 = 16;// 球1
	int MAIN_LAYER_BALL2 = 17;// 球2
	int MAIN_LAYER_BALL1_SHADOW = 18;// 球1阴影
	int MAIN_LAYER_BALL2_SHADOW = 19;// 球2阴影
	int MAIN_LAYER_FENCE = 20;// 栅栏
	int MAIN_LAYER_TREE1 = 21;// 树1
	int MAIN_LAYER_TREE2 = 22;// 树2
	int MAIN_LAYER_TREE3 = 23;// 树3
	int MAIN_LAYER_TREE4 = 24;// 树4
	int MAIN_LAYER_APP = 25;
	// 信息界面
	int MAIN_LAYER_APPINFO = 160;
}
