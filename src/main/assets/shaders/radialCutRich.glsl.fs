#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float u_angle;
uniform float u_start_angle;
uniform vec2 u_vecUV;
uniform vec2 u_vecUV2;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
