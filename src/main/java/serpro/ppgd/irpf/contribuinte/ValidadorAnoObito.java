/*
 * Validates the contribuinte's year of death: it must be filled in, lie between 1000 and the base
 * year, and not come before the year of birth.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorAnoObito extends ValidadorNaoNulo {

	// Invólucro da Informação Contribuinte
	private Contribuinte contribuinte;
	
	ValidadorAnoObito(
		final Contribuinte contribuinte, 
		final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		int anoObito;
		
		try{
			// Se o Ano do Óbito não foi preenchido
			if (this.contribuinte.getAnoObito().isVazio())
				return new RetornoValidacao(Mensagens.getMensagem("ano_obito_vazio"), 
					this.getSeveridade());
			// Parsed only after the emptiness check, so blank content never reaches parseInt.
			anoObito = Integer.parseInt(this.contribuinte.getAnoObito().asString());
			/*
			 Não pode ser maior que o ano base, nem menor que 1000
			 */
			int anoBase = Integer.parseInt(ConstantesGlobais.ANO_BASE);
			// For example, 999 or a year above ANO_BASE is rejected with ano_obito_invalido.
			if ( anoObito < 1000 || anoObito > anoBase )
				return new RetornoValidacao(Mensagens.getMensagem("ano_obito_invalido"), 
					this.getSeveridade());
			// The birth date is validated first so that isValido reflects its current content
			// before its year is read.
			this.contribuinte.getDataNascimento().validar();
			
			if (this.contribuinte.getDataNascimento().isValido()){
				// The year of birth is taken from the characters at positions 6 to 9 of the
				// formatted birth date.
				Integer anoNascimento = Integer.parseInt(this.contribuinte.getDataNascimento().getConteudoFormatado().substring(6, 10));
				if (anoObito < anoNascimento){
					return new RetornoValidacao(Mensagens.getMensagem("ano_obito_menor_ano_nascimento"), 
					this.getSeveridade());
				}
				
			}
			return null;
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
