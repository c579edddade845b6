package mprj.doerj.caderno.application.model;

/**
 * One item of an ordered list: its position among every <li> of the caderno and its nesting
 * level, as retornarOls finds them and formatarListas applies them.
 */
public class Lista {

	private Long posicaoOl;
	private Long ilvl;

	public Long getPosicaoOl() {
		return posicaoOl;
	}

	public void setPosicaoOl(Long posicaoOl) {
		this.posicaoOl = posicaoOl;
	}

	public Long getIlvl() {
		return ilvl;
	}

	public void setIlvl(Long ilvl) {
		this.ilvl = ilvl;
	}
}
