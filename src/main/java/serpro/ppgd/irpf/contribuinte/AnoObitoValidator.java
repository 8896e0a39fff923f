/*
 * Checks the death year of a Contribuinte. It must be filled in, be numeric between 1000 and
 * ConstantesGlobais.ANO_BASE, and not be earlier than the year of a valid birth date. Each failure
 * returns a RetornoValidacao with its own message and this validator's severity; otherwise the
 * method returns null.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;

final class AnoObitoValidator extends Validacao {

    private Contribuinte contribuinte;

    AnoObitoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        try {
            if(this.contribuinte.getAnoObito().isVazio()) {
                return new RetornoValidacao(Mensagens.getMensagem("ano_obito_vazio"), this.getSeveridade());
            }

            // Any exception in these steps, such as parseInt on a non-numeric year, is printed by
            // the catch below, and the method then returns null.
            int anoObito = Integer.parseInt(this.contribuinte.getAnoObito().asString());
            int anoBase = Integer.parseInt(ConstantesGlobais.ANO_BASE);
            if(anoObito < 1000 || anoObito > anoBase) {
                return new RetornoValidacao(Mensagens.getMensagem("ano_obito_invalido"), this.getSeveridade());
            }

            // The birth date is validated first so that isValido reflects its current content;
            // when it is invalid the comparison is skipped. Example: birth date 15/03/1950 and
            // death year 1949 give 1949 < 1950, so ano_obito_menor_ano_nascimento is returned.
            this.contribuinte.getDataNascimento().validar();
            String dataNascimento;
            // Posições 6 a 10 da data formatada contêm o ano de nascimento.
            if(this.contribuinte.getDataNascimento().isValido() && anoObito < Integer.parseInt((dataNascimento = this.contribuinte.getDataNascimento().getConteudoFormatado()).substring(6, 10))) {
                return new RetornoValidacao(Mensagens.getMensagem("ano_obito_menor_ano_nascimento"), this.getSeveridade());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
